/*
 * Keeps one shared WebSocket connection to the sports feed, turns incoming JSON messages into
 * EventBus events according to their "type" field, and rejoins subscribed groups after each
 * handshake. connect() and close() set a manual-stop flag that gates both reconnect paths.
 * checkAndReconnect and onNetworkAvailable go through forceReconnect, while the current client's
 * onClose and onError go through scheduleReconnect. Both paths wait a fixed delay, destroy the old
 * client and build a new one, and two atomic flags stop a second reconnect job or connect attempt
 * from starting while one is pending. joinGroup records each match subscription in a map, and the
 * "init" handler replays that map on every new connection.
 */
package com.brilanex.sports.websocket

import android.util.Log
import cn.zennelia.base.constant.Constant
import com.brilanex.sports.event.BasketballDetailsSocketEvent
import com.brilanex.sports.event.BasketballDetailsStatsSocketEvent
import com.brilanex.sports.event.BasketballMatchSocketEvent
import com.brilanex.sports.event.FootballDetailsSocketEvent
import com.brilanex.sports.event.FootballGoalEvent
import com.brilanex.sports.event.FootballMatchSocketEvent
import com.brilanex.sports.https.bean.BasketballMatchDetailsStatisticsBean
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import java.net.URI
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import org.greenrobot.eventbus.EventBus
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import org.json.JSONObject

object WebSocketManager {

    private const val TAG = "WebSocketManager---"
    /**
     * Wait before each reconnect in milliseconds, so a dropped connection is retried about four
     * seconds after the trigger.
     */
    private const val RECONNECT_DELAY = 4000L
    /**
     * Gap between "ping" frames in the heartbeat loop, 15 seconds.
     */
    private const val HEARTBEAT_INTERVAL = 15000L
    /**
     * Read once when the object is initialized; every new client connects to this URI.
     */
    private var lastUrl = Constant.socketAddress
    /**
     * Replaced on each reconnect; the close callbacks compare against it to ignore clients that
     * were already swapped out.
     */
    private var client: WebSocketClient? = null
    private var heartbeatJob: Job? = null
    private var reconnectJob: Job? = null
    /**
     * Set only by close() and cleared only by connect(); while it is true, neither reconnect path
     * nor createNewClientAndConnect does anything.
     */
    private var isManualClose = false
    /**
     * Claimed with compareAndSet by both reconnect paths, so a second trigger during the delay is
     * dropped; released after the new client is started or by stopReconnect.
     */
    private val isReconnecting = AtomicBoolean(false)
    /**
     * True from client creation until onOpen, onClose, onError or destroyClient clears it; blocks
     * overlapping connect attempts.
     */
    private val isConnecting = AtomicBoolean(false)
    /**
     * SupervisorJob keeps a failed reconnect or heartbeat coroutine from cancelling the other
     * coroutines in this scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val _messageFlow = MutableSharedFlow<String>(extraBufferCapacity = 64)
    val messageFlow: SharedFlow<String> get() = _messageFlow
    /**
     * Keyed by generateKey, so joining the same match twice keeps one entry; replayed on each
     * "init" message.
     */
    private val mMatchDetailRecordMap = HashMap<String,MatchDetailRecord>()
    data class MatchDetailRecord(var matchId:Int,var matchType:Int){
        fun generateKey():String{
            // Type comes first, so match 77 gives "1_77" for type 1 and "2_77" for type 2, and the
            // two never collide.
            return "${matchType}_${matchId}"
        }
    }


    /** Connect WebSocket */
    fun connect() {
        // A connect after close() (the main screen opened again) lifts the manual stop.
        isManualClose = false
        createNewClientAndConnect()
    }

    /** Manually close WebSocket */
    fun close() {
        // Set before closing so the onClose callback this triggers does not schedule a reconnect.
        // Until connect() is called again, both reconnect paths return early.
        isManualClose = true
        // Cancels any delayed reconnect job and releases its flag.
        stopReconnect()
        try {
            client?.close()
        } catch (e: Exception) {}
        client = null
    }

    /** Send message */
    fun sendMessage(msg: String) {
        // Messages sent while disconnected are dropped after a warning, not queued; group
        // membership comes back through the init replay instead.
        if (client?.isOpen == true) {
            client?.send(msg)
        } else {
            Log.w(TAG, "Send failed! WebSocket not connected.")
        }
    }

    /** Is WebSocket connected */
    fun isConnected(): Boolean {
        return client?.isOpen == true
    }

    /**
     * Check if WebSocket is alive, reconnect if not (used when app returns to foreground)
     */
    fun checkAndReconnect() {
        // Does nothing while the socket is open; otherwise forceReconnect applies its delay and
        // its rule of one reconnect at a time.
        if (!isConnected()) {
            Log.d(TAG, "App foreground → reconnect needed")
            forceReconnect()
        }
    }

    /**
     * Network restored → reconnect
     */
    fun onNetworkAvailable() {
        Log.d(TAG, "Network restored → check WebSocket")
        if (!isConnected()) {
            forceReconnect()
        }
    }

    /**
     * Only the **single** reconnect mechanism (foreground + network both use this)
     */
    private fun forceReconnect() {
        if (isManualClose) return
        // If another reconnect already holds the flag, this call returns, so foreground and
        // network triggers that arrive together start only one job.
        if (!isReconnecting.compareAndSet(false, true)) return

        reconnectJob?.cancel()
        reconnectJob = scope.launch {
            delay(RECONNECT_DELAY)
            Log.d(TAG, "Force reconnecting WebSocket...")
            // Clearing isConnecting here lets the following createNewClientAndConnect pass its
            // connecting guard.
            destroyClient()
            createNewClientAndConnect()
            // Released once the new client's connect() has been issued, not when it opens; if that
            // client fails, its own callbacks schedule the next attempt.
            isReconnecting.set(false)
        }
    }

    /**
     * Completely destroy current WebSocket client
     */
    private fun destroyClient() {
        try {
            client?.close()
        } catch (e: Exception) {}
        client = null
        isConnecting.set(false)
    }

    /**
     * Create new WebSocketClient and connect
     */
    private fun createNewClientAndConnect() {
        if (isManualClose) return

        // Prevent new connection when already connecting
        if (isConnecting.get()) return
        isConnecting.set(true)

        Log.d(TAG, "Creating new WebSocketClient")
        // Change types in a football list update that also produce a FootballGoalEvent.
        val goalSpecialTypes = arrayListOf(
            "home_goal_scored", "away_goal_scored",
            "home_goal_cancelled", "away_goal_cancelled",
            "home_red_card_added", "away_red_card_added",
            "home_red_card_removed", "away_red_card_removed"
        )

        client = null
        // Each callback captures this instance, which onClose and onError compare with client.
        client = object : WebSocketClient(URI(lastUrl)) {
            override fun onOpen(handshakedata: ServerHandshake?) {
                Log.d(TAG, "WebSocket connected.")
                // Handshake done, so a later reconnect may create a client again.
                isConnecting.set(false)
            }

            override fun onMessage(message: String?) {
                Log.d(TAG,"init---->onMessage11111111111111111: $message")
                try {
                    // A null message gives an empty type that matches no branch; malformed JSON or
                    // a missing "type" key throws and is caught below.
                    val json = message?.let { JSONObject(message) }
                    val type = json?.getString("type") ?: ""
                    // "init" is handled by joining both list groups and then rejoining every
                    // recorded match, so subscriptions survive reconnects.
                    if (type == "init") {
                        Log.d(TAG, "init---->received message: $message")
                        val clientId = json?.getJSONObject("content")?.getString("client_id")
                        Log.d(TAG, "clientId----->")
                        val joinFootballList = JSONObject()
                        joinFootballList.put("type", "join_group")
                        joinFootballList.put("group_name", "football_match_list")
                        sendMessage(joinFootballList.toString())

                        val joinBasketballList = JSONObject()
                        joinBasketballList.put("type", "join_group")
                        joinBasketballList.put("group_name", "basketball_match_list")
                        sendMessage(joinBasketballList.toString())

                        // joinGroup only rewrites keys that already exist here, so the map's size
                        // does not change during this loop.
                        mMatchDetailRecordMap.iterator().forEach {
                            joinGroup(it.value.matchType,it.value.matchId)
                        }
                    } else if (type == "ping") {
                        // Answers the server's ping with the plain text "pong", not JSON.
                        sendMessage("pong")
                        Log.d(TAG, "ping----->")
                    } else if (type == "football_match_list") {
                        Log.d(TAG, "football_match_list----->${message}")
                        val football = Gson().fromJson(message, FootballMatchSocketBean::class.java)
                        EventBus.getDefault().post(FootballMatchSocketEvent(football))

                        // Only the first content entry is checked; "home_goal_scored" there posts
                        // a FootballGoalEvent on top of the list event. An empty content list
                        // throws here, after the list event was already posted.
                        val football2 = football.content?.get(0)
                        val isGoalEvent = goalSpecialTypes.contains(football2?.dataChangeType)
                        if(isGoalEvent){
                            EventBus.getDefault().post(FootballGoalEvent(football))
                        }

                    } else if (type == "basketball_match_list") {
                        Log.d(TAG, "basketball_match_list----->${message}")
                        val basketball =
                            Gson().fromJson(message, BasketballMatchSocketBean::class.java)
                        EventBus.getDefault().post(BasketballMatchSocketEvent(basketball))
                    } else if (type.startsWith("football_match_details_")) {
                        val matchSocketBean =
                            Gson().fromJson(message, FootballMatchSocketBean::class.java)
                        EventBus.getDefault()
                            .post(FootballDetailsSocketEvent(matchSocketBean.content))

                    } else if (type.startsWith("basketball_match_details_")) {
                        val matchSocketBean =
                            Gson().fromJson(message, BasketballMatchSocketBean::class.java)
                        EventBus.getDefault()
                            .post(BasketballDetailsSocketEvent(matchSocketBean.content))

                    }else if (type.startsWith("basketball_match_stats_")) {
                        // "basketball_match_stats_456" gives suffix "456" and matchId 456; a
                        // non-numeric suffix throws NumberFormatException, which is caught below,
                        // so no event is posted.
                        val suffix = type.substringAfter("basketball_match_stats_")

                        // Convert the suffix to int type
                        val matchId = suffix.toInt()
                        val jsonObject = JSONObject(message)
                        // A missing content or stats object yields a null string, which is passed
                        // on to GsonUtils.
                        val statsJson = jsonObject.optJSONObject("content")?.optJSONObject("stats")?.toString()
                        val basketballMatchStats = GsonUtils.fromJson<BasketballMatchDetailsStatisticsBean.Stats>(statsJson, BasketballMatchDetailsStatisticsBean.Stats::class.java)
                        EventBus.getDefault().post(BasketballDetailsStatsSocketEvent(matchId, basketballMatchStats))
                    }
                } catch (e: Exception) {
                    // Any parsing failure only prints the stack trace; the message is dropped and
                    // the connection stays up.
                    e.printStackTrace()
                }
            }

            override fun onClose(code: Int, reason: String?, remote: Boolean) {
                Log.d(TAG, "onClose code=$code reason=$reason")
                // Releases the connect guard so the next attempt can create a client.
                isConnecting.set(false)
                // A replaced client closes late; only the current one may schedule a reconnect.
                if (!isManualClose && client === this) scheduleReconnect()
            }

            override fun onError(ex: Exception?) {
                Log.e(TAG, "onError: ${ex?.message}")
                isConnecting.set(false)
                // A replaced client closes late; only the current one may schedule a reconnect.
                if (!isManualClose && client === this) scheduleReconnect()
            }
        }

        client?.connect()
    }

    /**
     * Automatic reconnection when connection is lost
     */
    private fun scheduleReconnect() {
        // Shares isReconnecting with forceReconnect, so an automatic and a forced reconnect cannot
        // both be pending.
        if (isManualClose) return
        if (!isReconnecting.compareAndSet(false, true)) return

        reconnectJob?.cancel()
        reconnectJob = scope.launch {
            delay(RECONNECT_DELAY)
            Log.d(TAG, "Auto reconnecting WebSocket...")
            destroyClient()
            createNewClientAndConnect()
            isReconnecting.set(false)
        }
    }

    /** Start heartbeat */
    private fun startHeartbeat() {
        // Cancels any earlier loop so only one heartbeat job runs.
        stopHeartbeat()
        heartbeatJob = scope.launch {
            // The loop ends once client is null or closed; the first ping goes out one full
            // interval after start.
            while (isActive && client?.isOpen == true) {
                delay(HEARTBEAT_INTERVAL)
                try {
                    client?.send("ping")
                } catch (e: Exception) {
                    Log.e(TAG, "Heartbeat error: ${e.message}")
                }
            }
        }
    }

    /** Stop heartbeat */
    private fun stopHeartbeat() {
        heartbeatJob?.cancel()
        heartbeatJob = null
    }

    /** Stop reconnect */
    private fun stopReconnect() {
        reconnectJob?.cancel()
        reconnectJob = null
        isReconnecting.set(false)
    }

    // matchType： 1--足球，2--篮球
    fun joinGroup(matchType: Int, matchId: Int) {
        // With no client, nothing is sent and the match is not recorded, so the init handler will
        // not rejoin it.
        client?.let {
            val record = MatchDetailRecord(matchId,matchType)
            // Recorded before sending because sendMessage drops messages while the socket is not
            // open; the next init message then joins the group.
            mMatchDetailRecordMap[record.generateKey()] = record
            val content = JSONObject()
            content.put("type", "join_group")
            // 1 selects the football group names; any other value is treated as basketball.
            if (matchType == 1) { // 足球
                content.put("group_name", "football_match_details_$matchId")
            } else {
                content.put("group_name", "basketball_match_details_$matchId")
            }
            val msg = content.toString()
            sendMessage(msg)

            val content2 = JSONObject()
            content2.put("type", "join_group")
            if (matchType == 1) {
                // 足球
                content2.put("group_name", "football_match_stats_$matchId")
            } else {
                // This name carries the "basketball_match_stats_" prefix that onMessage parses for
                // the match id.
                content2.put("group_name", "basketball_match_stats_$matchId")
                val msg2 = content2.toString()
                sendMessage(msg2)
            }
        }

    }

    fun leaveGroup(matchType: Int, matchId: Int) {
        // With no client, the record stays in the map and the match is rejoined on the next init.
        client?.let {
            val record = MatchDetailRecord(matchId,matchType)
            // Removing the record stops the init handler from rejoining this match after a
            // reconnect.
            mMatchDetailRecordMap.remove(record.generateKey())
            val content = JSONObject()
            content.put("type", "leave_group")
            if (matchType == 1) { // 足球
                content.put("group_name", "football_match_details_$matchId")
            } else {
                content.put("group_name", "basketball_match_details_$matchId")
            }
            val msg = content.toString()
            sendMessage(msg)

            val content2 = JSONObject()
            content2.put("type", "leave_group")
            if (matchType == 1) {
                // 足球
                content2.put("group_name", "football_match_stats_$matchId")
            } else {
                // Same name that joinGroup used, so the server can match this leave to the earlier
                // join.
                content2.put("group_name", "basketball_match_stats_$matchId")
                val msg2 = content2.toString()
                sendMessage(msg2)
            }
        }

    }

}
