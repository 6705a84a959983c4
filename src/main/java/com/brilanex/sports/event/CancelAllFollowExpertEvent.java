/*
 * Carries a single mutable flag that states whether there are followed experts.
 */
package com.brilanex.sports.event;

/**
 * 取消所选专家关注事件
 */

public class CancelAllFollowExpertEvent {

    //是否有关注专家
    private boolean hasFollowExpert;

    /**
     * The flag is fixed at construction but can be changed later through its setter.
     */
    public CancelAllFollowExpertEvent(boolean hasFollowExpert) {
        this.hasFollowExpert = hasFollowExpert;
    }

    public boolean isHasFollowExpert() {
        return hasFollowExpert;
    }

    public void setHasFollowExpert(boolean hasFollowExpert) {
        this.hasFollowExpert = hasFollowExpert;
    }
}
