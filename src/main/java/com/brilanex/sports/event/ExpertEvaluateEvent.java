/*
 * Carries no fields. Only its type signals an expert evaluation.
 */
package com.brilanex.sports.event;

/**
 * 专家评价事件
 */
public class ExpertEvaluateEvent {

    public ExpertEvaluateEvent() {
    }
}
