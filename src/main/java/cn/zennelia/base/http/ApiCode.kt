/*
 * Numeric result codes for the HTTP layer; three names share the value 401.
 */
package cn.zennelia.base.http

object ApiCode {
    const val SUCCESS = 0
    const val FAILED = -11

    const val TOKEN_ERROR = 401
    const val SESSION_OUT = 401
    const val TOKEN_INVALID = 401

    /**
     * 在其他地方登录了
     */
    const val TOKEN_KICK = 403

    const val DEVICE_BOND = -14
    const val DEVICE_OFFLINE = -12
}
