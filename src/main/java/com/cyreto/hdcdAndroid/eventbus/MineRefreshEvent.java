/*
 * Mutable event object carrying one token string through accessors.
 */
package com.cyreto.hdcdAndroid.eventbus;

public class MineRefreshEvent {
    String token;

    public String getToken() {
        return token;
    }
    public void setToken(String token) {
        this.token = token;
    }
}
