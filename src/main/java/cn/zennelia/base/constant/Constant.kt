/*
 * Holds the two server roots and builds every H5 page address from baseUrl, so a change to baseUrl
 * at run time reaches all of them. The status sets let callers classify a match by its status_id.
 */
package cn.zennelia.base.constant

import cn.zennelia.base.BaseApplication
import cn.zennelia.base.R

/**
 * Server addresses and match status sets. The addresses are settings: res/values/settings.xml
 * (base_url, socket_address, pointing at this machine), overridden by the system properties
 * sports.baseUrl / sports.socketAddress when given; tests may also set them here.
 */
object Constant {
    /**
     * Evaluated on first use of Constant, so BaseApplication.context must be ready by then.
     */
    var baseUrl: String = System.getProperty("sports.baseUrl")
        ?: BaseApplication.context.getString(R.string.base_url)

    var socketAddress: String = System.getProperty("sports.socketAddress")
        ?: BaseApplication.context.getString(R.string.socket_address)

    val privacyUrl get() = baseUrl + "h5/privacy"
    val agreementUrl get() = baseUrl + "h5/agreement"
    val purchaseUrl get() = baseUrl + "h5/purchase"
    val sdkUrl get() = baseUrl + "h5/sdk"

    /**
     * getMatchUrlLineUp(5) gives baseUrl + "h5/lineup?match_id=5", so a timestamp goes after it
     * with appendTimeStamp(false).
     */
    fun getMatchUrlLineUp(matchId: Int) = baseUrl + "h5/lineup?match_id=$matchId"

    fun getMatchUrlIntelligence(matchId: Int, sportType: Int) =
        baseUrl + "h5/intelligence?match_id=$matchId&match_type=$sportType"

    fun getMatchUrlOdds(matchId: Int, sportType: Int) =
        baseUrl + "h5/odds?match_id=$matchId&match_type=$sportType"

    fun getMatchUrlTrend(matchId: Int, sportType: Int) =
        baseUrl + "h5/trend?match_id=$matchId&match_type=$sportType"

    /** Cache buster: starts the query with "?" when [firstParam], else adds to it with "&". */
    fun appendTimeStamp(firstParam: Boolean) =
        (if (firstParam) "?" else "&") + "t=" + System.currentTimeMillis()

    /** Football status_id: 1 not started, 2 first half, 3 half-time, 4 second half, 5 overtime, 7 penalties, 8 finished. */
    val footballOpenStatusList = setOf(2, 4)
    /**
     * In play is wider than open: 3 (half-time) is in play but not open.
     */
    val footballInPlayStatus = setOf(2, 3, 4, 5, 6, 7)
    val footballAllEndedStatus = setOf(8, 9, 10, 11, 12)

    /** Basketball status_id: 1 not started, 2-9 quarters, breaks and overtime, 10 finished, 11-14 interrupted/cancelled. */
    val basketballInPlayStatus = setOf(2, 3, 4, 5, 6, 7, 8, 9)
    val basketballAllEndedStatus = setOf(10, 11, 12, 13, 14)
}
