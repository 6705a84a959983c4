/*
 * Carries no data. Only its type signals a football follow-page collect.
 */
package com.brilanex.sports.event;

/**
 * 足球关注页面收藏事件
 */
public class FootballFollowPageCollectEvent {

    public FootballFollowPageCollectEvent() {
    }
}
