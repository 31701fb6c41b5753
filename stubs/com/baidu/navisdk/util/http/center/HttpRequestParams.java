// Stand-in for the navigation SDK's HTTP centre (the SDK can't be had): how a request is sent.
package com.baidu.navisdk.util.http.center;

public class HttpRequestParams {
    /** false: post() sends at once and calls back before it returns. */
    public boolean isAsync = true;
}
