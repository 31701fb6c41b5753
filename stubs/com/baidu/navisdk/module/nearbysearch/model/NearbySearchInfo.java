// Stand-in for the navigation SDK's nearby search request (the SDK can't be had): what to look for.
package com.baidu.navisdk.module.nearbysearch.model;

public class NearbySearchInfo {
    private final String keyword;

    public NearbySearchInfo(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }
}
