package com.cyreto.hdcdAndroid.ui.activity;

/**
 * A payout account that passed the transfer check, as the withdrawal screen lists it.
 */
public class ZhifubaoModel {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
