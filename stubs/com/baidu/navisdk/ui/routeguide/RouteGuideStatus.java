// Stand-in for the navigation SDK's guidance status (the SDK can't be had): the kind of navigation
// running (1 normal guidance, 2 light navigation).
package com.baidu.navisdk.ui.routeguide;

public class RouteGuideStatus {
    public static int naviType = 1;
}
