/*
 * Carries a single integer type as an immutable event value.
 */
package com.cyreto.hdcdAndroid.eventbus;

public class UpDateEvent {
    private final int type;

    public UpDateEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
