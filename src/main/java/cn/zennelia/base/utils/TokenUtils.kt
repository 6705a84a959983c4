/*
 * Wraps SpManger's token: clearing stores an empty string, which isLogin treats as logged out.
 */
package cn.zennelia.base.utils

/**
 * The session token kept by [SpManger]. Anyone holding a token, a guest too, counts as logged in.
 */
object TokenUtils {
    fun isLogin(): Boolean = !SpManger.getToken().isNullOrEmpty()

    fun saveToken(token: String) = SpManger.setToken(token)

    fun clearToken() = SpManger.setToken("")
}
