/*
 * Carries a basketball filter type string, which can be replaced after construction through its
 * setter.
 */
package com.brilanex.sports.event;

/**
 * 篮球筛选器重置事件
 */
public class BasketballFiltrateResetEvent {

    //篮球筛选器类型
    private String filtrateType;

    /**
     * The type is stored as given, and null is accepted.
     */
    public BasketballFiltrateResetEvent( String filtrateType) {
        this.filtrateType = filtrateType;
    }


    public String getFiltrateType() {
        return filtrateType;
    }

    public void setFiltrateType(String filtrateType) {
        this.filtrateType = filtrateType;
    }
}
