/*
 * Pairs a basketball match ID with its collect state, and both are held as mutable ints.
 */
package com.brilanex.sports.event;

/**
 * 篮球收藏比赛事件
 */
public class BasketballMatchCollectEvent {

    //比赛ID
    private int matchId;

    //比赛收藏状态
    private int isCollect;

    /**
     * isCollect is an int, not a boolean, and readers interpret its value.
     */
    public BasketballMatchCollectEvent(int matchId, int isCollect) {
        this.matchId = matchId;
        this.isCollect = isCollect;
    }

    public int getMatchId() {
        return matchId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }
}
