/*
 * Mutable pair of a chart value and a type label, set at construction and changeable through the
 * setters.
 */
package com.brilanex.sports.https.bean;

public class RecentChartBean {

    private float chartValue;
    /**
     * Kept as given, including null; nothing here checks it.
     */
    private String type;

    public RecentChartBean(float chartValue, String type) {
        this.chartValue = chartValue;
        this.type = type;
    }

    public float getChartValue() {
        return chartValue;
    }

    public void setChartValue(float chartValue) {
        this.chartValue = chartValue;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
