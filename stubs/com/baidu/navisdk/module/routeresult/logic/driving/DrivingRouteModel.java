// Stand-in for the navigation SDK's driving route model (the SDK can't be had).
package com.baidu.navisdk.module.routeresult.logic.driving;

public interface DrivingRouteModel {
    void refresh(boolean force);
}
