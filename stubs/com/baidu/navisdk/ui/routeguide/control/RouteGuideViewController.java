// Stand-in for the navigation SDK's guidance view controller (the SDK can't be had): which guidance
// view state is showing, as the host set it.
package com.baidu.navisdk.ui.routeguide.control;

public class RouteGuideViewController {
    private static final RouteGuideViewController INSTANCE = new RouteGuideViewController();
    private int state;

    public static RouteGuideViewController getInstance() {
        return INSTANCE;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isStateShowing(int state) {
        return this.state == state;
    }
}
