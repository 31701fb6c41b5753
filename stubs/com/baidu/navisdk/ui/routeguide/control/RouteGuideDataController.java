// Stand-in for the navigation SDK's guidance data (the SDK can't be had): the remaining distance in
// metres, as the host set it.
package com.baidu.navisdk.ui.routeguide.control;

public class RouteGuideDataController {
    private static final RouteGuideDataController INSTANCE = new RouteGuideDataController();
    private int remainingDistance;

    public static RouteGuideDataController getInstance() {
        return INSTANCE;
    }

    public void setRemainingDistance(int metres) {
        remainingDistance = metres;
    }

    public int getRemainingDistance() {
        return remainingDistance;
    }
}
