/*
 * Wraps one FootballMatchSocketBean so it can be passed on as a football live-data update.
 */
package com.brilanex.sports.event;

import com.brilanex.sports.websocket.FootballMatchSocketBean;

/**
 * 足球数字推送
 */
public class FootballMatchSocketEvent {

    /**
     * Held by reference, and the setter swaps the bean without copying it.
     */
    private FootballMatchSocketBean bean;

    public FootballMatchSocketEvent(FootballMatchSocketBean bean) {
        this.bean = bean;
    }

    public FootballMatchSocketBean getBean() {
        return bean;
    }

    public void setBean(FootballMatchSocketBean bean) {
        this.bean = bean;
    }
}
