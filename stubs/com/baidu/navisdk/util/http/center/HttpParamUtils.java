// Stand-in for the navigation SDK's HTTP centre (the SDK can't be had): parameters to a form map
// (a later parameter of the same name wins).
package com.baidu.navisdk.util.http.center;

import java.util.HashMap;
import java.util.List;

public class HttpParamUtils {

    public static HashMap<String, String> toHashMap(List<HttpParam> params) {
        HashMap<String, String> map = new HashMap<>();
        if (params != null) {
            for (HttpParam param : params) {
                if (param != null && param.name != null) {
                    map.put(param.name, param.getValue());
                }
            }
        }
        return map;
    }
}
