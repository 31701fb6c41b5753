// Stand-in for the navigation SDK's route planner (the SDK can't be had): no planning engine runs
// here, so no route is ever being calculated and no special (e.g. offline) plan is in use.
package com.baidu.navisdk.comapi.routeplan;

public class BNRoutePlaner {
    private static final BNRoutePlaner INSTANCE = new BNRoutePlaner();

    public static BNRoutePlaner getInstance() {
        return INSTANCE;
    }

    public boolean isSpecialRoutePlan() {
        return false;
    }

    public boolean isRouteCalculating() {
        return false;
    }
}
