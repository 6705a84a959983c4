/*
 * Carries the match type to switch to as an int, which can be replaced after construction.
 */
package com.brilanex.sports.event;

/**
 * 切换比赛类型事件
 */
public class QzChangeMatchPlanTypeEvent {

    private int matchType;

    public QzChangeMatchPlanTypeEvent(int matchType) {
        this.matchType = matchType;
    }


    public int getMatchType() {
        return matchType;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }
}
