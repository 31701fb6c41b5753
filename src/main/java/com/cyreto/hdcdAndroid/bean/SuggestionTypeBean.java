package com.cyreto.hdcdAndroid.bean;

/**
 * A complaint or suggestion type (findZnzSuggestionType).
 */
public class SuggestionTypeBean {
    private String id;
    private String stname;

    public String getId() {
        return id;
    }

    public String getStname() {
        return stname;
    }
}
