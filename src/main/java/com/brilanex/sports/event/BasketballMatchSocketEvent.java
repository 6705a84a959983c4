/*
 * Wraps one BasketballMatchSocketBean so it can be passed on as a basketball live-data update.
 */
package com.brilanex.sports.event;

import com.brilanex.sports.websocket.BasketballMatchSocketBean;

/**
 * 篮球数字推送
 */
public class BasketballMatchSocketEvent {

    /**
     * Held by reference, and the setter swaps the bean without copying it.
     */
    private BasketballMatchSocketBean bean;

    public BasketballMatchSocketEvent(BasketballMatchSocketBean bean) {
        this.bean = bean;
    }

    public BasketballMatchSocketBean getBean() {
        return bean;
    }

    public void setBean(BasketballMatchSocketBean bean) {
        this.bean = bean;
    }
}
