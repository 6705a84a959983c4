/*
 * Wraps a FootballMatchSocketBean to announce a goal. It uses the same bean type as
 * FootballMatchSocketEvent but is a separate event type.
 */
package com.brilanex.sports.event;

import com.brilanex.sports.websocket.FootballMatchSocketBean;

/**
 * 足球进球事件
 */
public class FootballGoalEvent {

    /**
     * Held by reference and replaceable through the setter.
     */
    private FootballMatchSocketBean bean;

    public FootballGoalEvent(FootballMatchSocketBean bean) {
        this.bean = bean;
    }

    public FootballMatchSocketBean getBean() {
        return bean;
    }

    public void setBean(FootballMatchSocketBean bean) {
        this.bean = bean;
    }
}
