/*
 * Exposes the route logic and route data providers given at construction. getRouteTips reads tips
 * from the data provider, and refreshDriving asks the driving model for a forced refresh. Either
 * provider may be null, in which case these calls give null or do nothing.
 */
package com.baidu.navisdk.module.routeresult.view;

import android.util.SparseArray;

import com.baidu.navisdk.module.routeresult.logic.driving.DrivingRouteModel;
import com.baidu.navisdk.module.routeresult.logic.interfaces.RouteLogicProvider;
import com.baidu.navisdk.module.routeresult.logic.support.context.BaseRouteContext;
import com.baidu.navisdk.module.routeresult.interfaces.RouteDataProvider;

public class RouteResultContext extends BaseRouteContext {

    private RouteLogicProvider routeLogic;
    private RouteDataProvider routeDataSource;

    public RouteResultContext(RouteLogicProvider routeLogic, RouteDataProvider routeDataSource) {
        this.routeLogic = routeLogic;
        this.routeDataSource = routeDataSource;
    }

    /**
     * Null when there is no logic provider or it has no driving model.
     */
    private DrivingRouteModel getDrivingModel() {
        return routeLogic == null ? null : routeLogic.getDrivingModel();
    }

    public SparseArray<String> getRouteTips() {
        return routeDataSource != null ? routeDataSource.getRouteTips() : null;
    }

    public void refreshDriving() {
        if (getDrivingModel() != null) {
            getDrivingModel().refresh(true);
        }
    }
}
