/*
 * Carries an expert ID and an optional follow type, both as mutable ints.
 */
package com.brilanex.sports.event;

/**
 * 关注专家事件
 *
 */

public class FollowExpertEvent {

    //专家ID
    private int expertId;

    //关注类型
    private int followType;

    /**
     * This constructor leaves followType at the int default of 0, so readers cannot tell it apart
     * from an explicit 0 passed to the two-argument constructor.
     */
    public FollowExpertEvent(int expertId) {
        this.expertId = expertId;
    }

    public FollowExpertEvent(int expertId, int followType) {
        this.expertId = expertId;
        this.followType = followType;
    }

    public int getExpertId() {
        return expertId;
    }

    public void setExpertId(int expertId) {
        this.expertId = expertId;
    }

    public int getFollowType() {
        return followType;
    }

    public void setFollowType(int followType) {
        this.followType = followType;
    }
}
