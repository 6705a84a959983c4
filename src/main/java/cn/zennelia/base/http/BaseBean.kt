/*
 * Envelope of code, message and payload; a null code never counts as success.
 */
package cn.zennelia.base.http

data class BaseBean<T>(val code: Int?, val message: String?, val data: T) {

    fun isSuccess() = code != null && code == ApiCode.SUCCESS
}
