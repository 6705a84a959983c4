/*
 * Exception carrying a server error message and a numeric code.
 */
package cn.zennelia.base.http

class ApiException(val errorMessage: String?, val errorCode: Int) : Exception()
