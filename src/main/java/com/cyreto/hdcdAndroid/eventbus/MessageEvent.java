package com.cyreto.hdcdAndroid.eventbus;

/**
 * The pictures chosen on the picture list screen: type is the TYPE the opening form passed, result
 * the picture URLs joined by ";".
 */
public class MessageEvent {
    private final int type;
    private final String result;

    public MessageEvent(int type, String result) {
        this.type = type;
        this.result = result;
    }

    public int getType() {
        return type;
    }

    public String getResult() {
        return result;
    }
}
