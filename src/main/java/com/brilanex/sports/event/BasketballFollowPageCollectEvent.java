/*
 * Carries no data. Only its type signals a basketball follow-page collect.
 */
package com.brilanex.sports.event;

/**
 * 篮球关注页面收藏事件
 */
public class BasketballFollowPageCollectEvent {

    public BasketballFollowPageCollectEvent() {
    }
}
