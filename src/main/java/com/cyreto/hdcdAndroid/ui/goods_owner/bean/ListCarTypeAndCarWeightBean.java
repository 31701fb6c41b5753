package com.cyreto.hdcdAndroid.ui.goods_owner.bean;

/**
 * One choice of car type or car length. A length of "0" means any length.
 */
public class ListCarTypeAndCarWeightBean {
    private String id;
    private String csvalue;

    public String getId() {
        return id;
    }

    public String getCsvalue() {
        return csvalue;
    }
}
