/*
 * Event holding one int refresh value, set by the constructor and changeable later through the
 * setter.
 */
package com.cyreto.hdcdAndroid.eventbus;

public class OrderRefreshEvent {
    private int isRefresh;
    public OrderRefreshEvent(int isRefresh) {
        this.isRefresh = isRefresh;
    }

    public int getIsRefresh() {
        return isRefresh;
    }
    public void setIsRefresh(int isRefresh) {
        this.isRefresh = isRefresh;
    }
}
