// Stand-in for the navigation SDK's string helpers (the SDK can't be had).
package com.baidu.navisdk.util.common;

public class StringUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
