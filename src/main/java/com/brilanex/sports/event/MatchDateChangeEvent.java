/*
 * Carries no fields. Only its type signals a change of the score date.
 */
package com.brilanex.sports.event;

/**
 * 比分切换日期
 */
public class MatchDateChangeEvent {

    public MatchDateChangeEvent() {
    }
}
