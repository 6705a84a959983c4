/*
 * Carries no fields. Only its type signals an IM login.
 */
package com.brilanex.sports.event;

/**
 * IM登录事件
 */
public class ImLoginEvent {

    public ImLoginEvent() {
    }
}
