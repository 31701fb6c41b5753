// Stand-in for the navigation SDK's HTTP centre (the SDK can't be had): one request parameter.
package com.baidu.navisdk.util.http.center;

public abstract class HttpParam {
    public final String name;

    protected HttpParam(String name) {
        this.name = name;
    }

    public abstract String getValue();
}
