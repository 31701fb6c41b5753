// Stand-in for the navigation SDK's route result logic (the SDK can't be had).
package com.baidu.navisdk.module.routeresult.logic.interfaces;

import com.baidu.navisdk.module.routeresult.logic.driving.DrivingRouteModel;

public interface RouteLogicProvider {
    DrivingRouteModel getDrivingModel();
}
