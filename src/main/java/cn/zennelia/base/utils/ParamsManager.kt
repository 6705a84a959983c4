/*
 * addParams returns this for chaining; convert2RequestBody serialises the collected map with a new
 * Gson into a UTF-8 JSON body.
 */
package cn.zennelia.base.utils

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Collects request parameters and turns them into a JSON body. A null value is left out.
 */
class ParamsManager {
    /**
     * Keeps insertion order in the JSON; adding a key again replaces its value.
     */
    private val params = LinkedHashMap<String, Any>()

    fun addParams(key: String, value: Any?): ParamsManager {
        if (value != null) params[key] = value
        return this
    }

    fun convert2RequestBody(): RequestBody =
        Gson().toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType())
}
