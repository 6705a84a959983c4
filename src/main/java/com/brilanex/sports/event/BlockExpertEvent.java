/*
 * Carries no fields. Only its type says that an expert was blocked.
 */
package com.brilanex.sports.event;

public class BlockExpertEvent {
    /**
     * 屏蔽专家事件
     */
    public BlockExpertEvent() {
    }
}
