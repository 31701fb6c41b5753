// Stand-in for the navigation SDK's HTTP centre (the SDK can't be had): a text parameter.
package com.baidu.navisdk.util.http.center;

public class HttpStringParam extends HttpParam {
    private final String value;

    public HttpStringParam(String name, String value) {
        super(name);
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
