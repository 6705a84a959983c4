/*
 * Wraps one football match socket content entry with a popup item kind, so a multi-type list
 * adapter can choose a layout per entry; the kind is fixed at construction and read back through
 * getItemType.
 */
package com.brilanex.sports.https.bean;

import com.brilanex.sports.websocket.FootballMatchSocketBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FootballPopupMultiItem implements MultiItemEntity {

    /**
     * These four values are the kinds this class defines; the constructor does not check that
     * itemType is one of them.
     */
    public static final int TYPE_GOAL = 1;
    public static final int TYPE_CANCEL_GOAL = 2;
    public static final int TYPE_RED_CARD = 3;
    public static final int TYPE_CANCEL_RED_CARD = 4;

    private int itemType;
    private FootballMatchSocketBean.Content bean;

    public FootballPopupMultiItem(int itemType, FootballMatchSocketBean.Content bean) {
        this.itemType = itemType;
        this.bean = bean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public FootballMatchSocketBean.Content getBean() {
        return bean;
    }
}
