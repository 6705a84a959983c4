/*
 * Gives an uppercase first letter for a string's first character. ASCII letters are uppercased,
 * while CJK ideographs are encoded as GB2312 (or as GBK when that yields no code) and their
 * two-byte value is bracketed into a letter; anything else gives #. Results are memoised per
 * character in a 2048-entry LruCache shared by all calls. sortByPinyinFirstLetter then orders
 * competition beans by their letter field, with # entries last.
 */
package com.brilanex.sports.utils

import android.util.LruCache
import com.brilanex.sports.https.bean.FootballCompetitionListBean
import java.nio.charset.Charset

/**
 * 无第三方库的拼音首字母提取工具
 *
 * 支持：
 * - 中文
 * - 英文字母
 *
 * 输出：
 * - 首个字符对应拼音首字母（A-Z）
 * - 英文字母转为大写
 * - 无法识别返回#
 */
object PinyinUtils {

    // 首字母区间表
    private val table =
        charArrayOf(
            'A','B','C','D','E','F','G','H',
            'J','K','L','M','N','O','P','Q',
            'R','S','T','W','X','Y','Z'
        )

    // 拼音区间
    private val boundary =
        intArrayOf(
            45217,45253,45761,46318,46826,
            47010,47297,47614,48119,49062,
            49324,49896,50371,50614,50622,
            50906,51387,51446,52218,52698,
            52980,53689,54481
        )

    // LRU 缓存
    private val cache =
        object : LruCache<Char,String>(2048) {}



    /**
     * 获取首字母
     */
    fun getFirstLetter(str:String):String{

        if(str.isEmpty()){
            return "#"
        }

        // Only the first character counts, so any string starting with a gives A.
        return getCharFirst(str[0])
    }



    /**
     * 单字符首字母
     */
    private fun getCharFirst(c:Char):String{

        // 单独修正
        if(c=='麒')
            // This check runs before the cache and the encoding lookup, so the character is never
            // cached and always returns Q.
            return "Q"

        cache[c]?.let{
            return it
        }

        // 英文字母
        if(c.isLetter() && c.code<128){

            // The c.code<128 test limits this branch to ASCII letters; letters such as é fall
            // through and end as #.
            val result=c.toString().uppercase()

            cache.put(c,result)

            return result
        }

        // 中文处理
        if(isChinese(c)){

            val code=getGb2312Code(c)

            // A missing or non-positive code sends the character to gbkFallback, which covers
            // characters that GB2312 cannot encode.
            if(code!=null && code>0){

                for(i in table.indices){

                    // boundary is ascending and parallel to table, so the first boundary above
                    // code picks the letter before it. For example, code 50000 is above 49896 but
                    // below 50371 at index 12, giving table[11], M. A code at or past the last
                    // boundary leaves the loop and gets Z.
                    if(code<boundary[i]){

                        val result=table[i-1].toString()

                        cache.put(c,result)

                        return result
                    }
                }

                cache.put(c,"Z")

                return "Z"
            }

            // GBK fallback
            val fallback=gbkFallback(c)

            cache.put(c,fallback)

            return fallback
        }

        cache.put(c,"#")

        return "#"
    }



    /**
     * GBK fallback
     */
    private fun gbkFallback(ch: Char): String {

        return try {

            // A character outside GBK encodes to a single replacement byte, which the size check
            // turns into #.
            val bytes = ch.toString().toByteArray(Charset.forName("GBK"))

            if (bytes.size < 2) return "#"

            // Builds the same big-endian two-byte value as getGb2312Code and compares it with
            // fixed letter ranges; for example, 45300 falls in 45253..45760 and yields B.
            val code = (bytes[0].toInt() and 0xff) * 256 +
                    (bytes[1].toInt() and 0xff)

            when (code) {

                in 45217..45252 -> "A"
                in 45253..45760 -> "B"
                in 45761..46317 -> "C"
                in 46318..46825 -> "D"
                in 46826..47009 -> "E"
                in 47010..47296 -> "F"
                in 47297..47613 -> "G"
                in 47614..48118 -> "H"
                in 48119..49061 -> "J"
                in 49062..49323 -> "K"
                in 49324..49895 -> "L"
                in 49896..50370 -> "M"
                in 50371..50613 -> "N"
                in 50614..50621 -> "O"
                in 50622..50905 -> "P"
                in 50906..51386 -> "Q"
                in 51387..51445 -> "R"
                in 51446..52217 -> "S"
                in 52218..52697 -> "T"
                in 52698..52979 -> "W"
                in 52980..53640 -> "X"
                in 53689..54480 -> "Y"
                in 54481..55289 -> "Z"

                else -> "#"
            }

        } catch (e: Exception) {
            "#"
        }
    }



    /**
     * GB2312编码
     */
    private fun getGb2312Code(c:Char):Int?{

        return try{

            val bytes=c.toString()
                .toByteArray(Charset.forName("GB2312"))

            // Fewer than two bytes, as when an unencodable character becomes one replacement byte,
            // means no code; an unsupported charset also ends in null through the catch.
            if(bytes.size<2) null
            else(bytes[0].toInt() and 0xff)*256+
                    (bytes[1].toInt() and 0xff)

        }catch(e:Exception){
            null
        }
    }



    /**
     * 中文判断
     */
    private fun isChinese(ch:Char):Boolean{
        return ch in '\u4e00' until '\ua000'
    }



    /**
     * 按首字母排序
     */
    fun sortByPinyinFirstLetter(list: List<FootballCompetitionListBean>)
            : List<FootballCompetitionListBean> {

        // sortedBy is stable and returns a new list. A letter that is not a single uppercase A–Z
        // maps to ~, which sorts after Z, so those beans go last in their original order.
        return list.sortedBy {
            if (it.letter.matches(Regex("[A-Z]"))) {
                it.letter
            } else {
                "~"
            }
        }
    }
}
