/*
 * Turns a key/value result map into a typed bean. getBean walks the entries and copies the three
 * known keys into the constructor arguments.
 */
package com.brilanex.sports.https.bean

data class AliPayBean(
    var resultStatus: String,
    var result: String?,
    var memo: String?
) {

    companion object {
        /**
         * A key missing from the map leaves an empty string, never null. Unknown keys are ignored.
         */
        @JvmStatic
        fun getBean(map: Map<String, String>): AliPayBean {
            var resultStatus: String = ""
            var result: String = ""
            var memo: String = ""
            for (i in map.entries) {
                when (i.key) {
                    "resultStatus" -> {
                        resultStatus = i.value
                    }

                    "result" -> {
                        result = i.value
                    }

                    "memo" -> {
                        memo = i.value
                    }
                }
            }
            // result and memo are nullable in the constructor, but getBean always passes strings;
            // a null can only come from direct construction.
            return AliPayBean(resultStatus, result, memo)
        }
    }
}
