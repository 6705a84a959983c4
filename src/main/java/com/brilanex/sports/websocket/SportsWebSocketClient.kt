/*
 * Keeps one Java-WebSocket connection to Constant.socketAddress and turns the server's JSON frames
 * into EventBus events. connectWebSocket replaces any existing client with a new one whose
 * onMessage branches on the "type" field. On the "init" frame it joins the football and basketball
 * list groups. joinGroup and leaveGroup add or drop per-match detail groups, whose names use the
 * prefixes that onMessage routes to detail events. onClose only posts ReConnectWebSocketEvent, so
 * reconnecting is left to subscribers, which may call reconnectWebSocket.
 */
package com.brilanex.sports.websocket

import android.content.Context
import android.util.Log
import cn.zennelia.base.constant.Constant
import com.brilanex.sports.event.BasketballDetailsSocketEvent
import com.brilanex.sports.event.BasketballMatchSocketEvent
import com.brilanex.sports.event.FootballDetailsSocketEvent
import com.brilanex.sports.event.FootballGoalEvent
import com.brilanex.sports.event.FootballMatchSocketEvent
import com.brilanex.sports.event.ReConnectWebSocketEvent
import com.brilanex.sports.event.RefreshAllDataEvent
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import org.json.JSONObject
import java.net.URI

class SportsWebSocketClient {

    private var webSocketClient: WebSocketClient? = null

    private var mContext: Context? = null

    /**
     * Counts "init" frames over this object's whole lifetime and is never reset on disconnect, so
     * every init after the first is treated as a reconnection.
     */
    private var connectCount = 0

    companion object {
        private const val TAG = "SportsWebSocketClient----"
    }

    fun setContext(context: Context) {
        mContext = context
    }

    fun connectWebSocket() {

        // Returns silently when there is no network; nothing is scheduled here, so a later caller
        // has to try again.
        if (!NetworkUtils.isAvailable()) {
            return
        }

        val uri: URI

        try {
            // A malformed address ends the call with only a printed stack trace, and the existing
            // client is left as it was, because disconnecting comes after this step.
            uri = URI(Constant.socketAddress)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        // These dataChangeType values mark score or red-card changes; a football list update
        // carrying one of them also raises FootballGoalEvent.
        val comingGoalType = listOf(
            "home_goal_scored", "away_goal_scored",
            "home_goal_cancelled", "away_goal_cancelled",
            "home_red_card_added", "away_red_card_added",
            "home_red_card_removed", "away_red_card_removed"
        )

        // Closing first keeps at most one client alive; the new connection gets back only the two
        // list groups, through its init frame.
        disconnectWebSocket() // 断开已存在的连接

        webSocketClient = object : WebSocketClient(uri) {
            // 连接成功
            override fun onOpen(serverHandshake: ServerHandshake) {
                Log.d(TAG, "onOpen---->new connection opened")
            }

            // 消息
            override fun onMessage(message: String?) {
                Log.d(TAG, "onMessage---->received message: $message")

                // {"type": "init", "content": {"client_id": "...", ...}}
                try {
                    val jsonObject: JSONObject? = if (message != null) JSONObject(message) else null
                    // A null message gives an empty type that matches no branch, so it is ignored;
                    // JSON without a "type" key throws and lands in the catch below.
                    val type = jsonObject?.getString("type") ?: ""

                    if (type == "init") {
                        Log.d(TAG, "init---->received message: $message")
                        jsonObject?.getJSONObject("content")?.getString("client_id")
                        Log.d(TAG, "clientId----->")

                        // 加入房间
                        val joinJson = JSONObject().apply {
                            put("type", "join_group")
                            put("group_name", "football_match_list")
                        }
                        send(joinJson.toString())

                        // 加入房间
                        val joinJson2 = JSONObject().apply {
                            put("type", "join_group")
                            put("group_name", "basketball_match_list")
                        }
                        send(joinJson2.toString())

                        // Example: the first init raises the count to 1 and posts nothing; after a
                        // reconnect the next init raises it to 2, so RefreshAllDataEvent tells
                        // subscribers to reload.
                        connectCount++

                        if (connectCount > 1) {
                            // 刷新
                            EventBus.getDefault().post(RefreshAllDataEvent())
                        }

                    } else if (type == "ping") {
                        // 心跳回复
                        send("pong")
                        Log.d(TAG, "ping----->")

                    } else if (type == "football_match_list") {
                        Log.d(TAG, "football_match_list----->$message")

                        val bean = Gson().fromJson(message, FootballMatchSocketBean::class.java)

                        EventBus.getDefault().post(FootballMatchSocketEvent(bean))

                        // Only the first content entry is checked. An empty list throws into the
                        // catch, after FootballMatchSocketEvent has already been posted.
                        if (comingGoalType.contains((bean.content[0] as FootballMatchSocketBean.Content).dataChangeType)) {
                            EventBus.getDefault().post(FootballGoalEvent(bean))
                        }

                    } else if (type == "basketball_match_list"){
                        Log.d(TAG, "basketball_match_list----->$message")
                        val bean = Gson().fromJson(message, BasketballMatchSocketBean::class.java)
                        EventBus.getDefault().post(BasketballMatchSocketEvent(bean))
                    } else if (type.startsWith("football_match_details_")) {

                        // Detail frames for any match id reuse the list bean types, and only their
                        // content is forwarded, without the match id taken from the type.
                        val bean = Gson().fromJson(message, FootballMatchSocketBean::class.java)

                        // 发送事件
                        EventBus.getDefault().post(FootballDetailsSocketEvent(bean.content))
                    } else if (type.startsWith("basketball_match_details_")) {
                        val bean = Gson().fromJson(message, BasketballMatchSocketBean::class.java)
                        EventBus.getDefault().post(BasketballDetailsSocketEvent(bean.content))
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            // 关闭
            override fun onClose(code: Int, reason: String, remote: Boolean) {
                Log.d(TAG, "onClose---->closed with exit code $code additional info: $reason")

                // 重新连接
                EventBus.getDefault().post(ReConnectWebSocketEvent())

            }

            // 错误
            override fun onError(e: Exception) {
                Log.d(TAG, "onError---->an error occurred:" + e.message)
            }
        }

        webSocketClient!!.connect()
    }

    fun joinGroup(matchType: Int, matchId: Int) {

        // Sends only on an open socket; otherwise the request is dropped, and the group is not
        // remembered for later connections.
        if (webSocketClient?.isOpen == true) {
            val joinJson = JSONObject().apply {
                put("type", "join_group")
                // matchType 1 selects football and any other value basketball; for example, (2,
                // 42) joins basketball_match_details_42, which onMessage routes to
                // BasketballDetailsSocketEvent.
                if (matchType == 1){
                    put("group_name", "football_match_details_$matchId")
                } else {
                    put("group_name", "basketball_match_details_$matchId")
                }
            }
            webSocketClient!!.send(joinJson.toString())
        }

    }

    fun leaveGroup(matchType: Int, matchId: Int) {

        if (webSocketClient != null) {
            val leaveJson = JSONObject().apply {
                put("type", "leave_group")
                if (matchType == 1){
                    put("group_name", "football_match_details_$matchId")
                } else {
                    put("group_name", "basketball_match_details_$matchId")
                }
            }
            webSocketClient!!.send(leaveJson.toString())
        }

    }

    fun disconnectWebSocket() {
        if (webSocketClient != null) {
            webSocketClient!!.close()
            // Clearing the field makes isConnected false and makes reconnectWebSocket build a
            // fresh client.
            webSocketClient = null
        }
    }

    fun reconnectWebSocket() {
        if (webSocketClient != null) {
            // Reuses the same client object and URI; the server's next init frame rejoins the list
            // groups and advances connectCount.
            webSocketClient!!.reconnect()
        } else {

            disconnectWebSocket()
            connectWebSocket()
        }

    }

    fun isConnected(): Boolean {
        // True only when a client exists and its socket is currently open.
        return webSocketClient != null && webSocketClient!!.isOpen
    }

}
