package com.cyreto.hdcdAndroid.bean;

/**
 * One platform logistics rule: its id and the rule text.
 */
public class AllLogisRuleBean {

    private String id;
    private String ruledetail;

    public String getId() {
        return id;
    }

    public String getRuledetail() {
        return ruledetail;
    }
}
