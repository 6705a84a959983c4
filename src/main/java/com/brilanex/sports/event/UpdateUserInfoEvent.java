/*
 * Carries no fields. Only its type signals that user info should be updated.
 */
package com.brilanex.sports.event;

/**
 * 更新用户信息事件
 */
public class UpdateUserInfoEvent {

    public UpdateUserInfoEvent() {
    }
}
