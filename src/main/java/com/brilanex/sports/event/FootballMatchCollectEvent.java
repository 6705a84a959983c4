/*
 * Pairs a football match ID with its collect state, and both are held as mutable ints.
 */
package com.brilanex.sports.event;

/**
 * 足球收藏比赛事件
 */
public class FootballMatchCollectEvent {

    //比赛id
    private int matchId;

    //比赛收藏状态
    private int isCollected;

    /**
     * isCollected is an int, not a boolean, so its values are read by whatever handles the event.
     */
    public FootballMatchCollectEvent(int matchId, int isCollected) {
        this.matchId = matchId;
        this.isCollected = isCollected;
    }

    public int getMatchId() {
        return matchId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public int getIsCollected() {
        return isCollected;
    }

    public void setIsCollected(int isCollected) {
        this.isCollected = isCollected;
    }
}
