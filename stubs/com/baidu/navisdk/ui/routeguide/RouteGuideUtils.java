// Stand-in for the navigation SDK's guidance helpers (the SDK can't be had): no guidance engine runs
// here, so there is no state to refresh and the guidance is always ready for a hint.
package com.baidu.navisdk.ui.routeguide;

public class RouteGuideUtils {

    public static void updateState() {
    }

    public static boolean isStateReady() {
        return true;
    }
}
