/*
 * Response unwraps a BaseResponse for callers: data() returns the payload only when code equals
 * SUCCESS, and list() does the same for paged payloads, while any other code becomes an
 * ApiException.
 */
package cn.zennelia.base.http

import cn.zennelia.base.event.TokenInvalidEvent
import org.greenrobot.eventbus.EventBus

@Suppress("UNCHECKED_CAST")
open class Response<T> : BaseResponse<T>() {

    override fun code() = super.code()
    override fun data(): T {
        when (code) {
            ApiCode.SUCCESS -> {
                return data
            }

            // Codes 401 and 403 also post TokenInvalidEvent, then still fall through to the throw.
            ApiCode.SESSION_OUT, ApiCode.TOKEN_KICK -> EventBus.getDefault()
                .post(TokenInvalidEvent())
        }
        throw ApiException(msg, code)
    }

    override fun message(): String? {
        if (isSuccess) {
            return super.message()
        }
        return msg
    }

    override fun isSuccess() = super.isSuccess()

    @Throws(ApiException::class)
    fun <T> list(): ListResponse<T> {
        if (code != ApiCode.SUCCESS) {
            throw ApiException(msg, code)
        }

        // Unchecked cast: a payload of another type fails here; paging fields are then copied onto
        // it.
        val response = data as ListResponse<T>
        response.pageIndex = pageIndex
        response.pageCount = pageCount
        response.totalSize = totalCount
        return response
    }
}
