package com.cyreto.hdcdAndroid.eventbus;

/**
 * Asks the main screen to show the tab at index.
 */
public class ViewPagerBean {
    private final int index;

    public ViewPagerBean(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
