package com.brilanex.sports.event;

/**
 * 重连ws事件
 */

public class ReConnectWebSocketEvent {

    /**
     * 重连ws事件
     */
    public ReConnectWebSocketEvent() {
    }
}
