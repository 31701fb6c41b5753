// Stand-in for the navigation SDK's route guider (its engine can't be had): it hands out the city and
// road-condition bundles of the current routes as the host put them (one bundle per route: "mrsl",
// "routeLen", "city_array" of city bundles with "city_info" and "ugc_array").
package com.baidu.navisdk.comapi.routeguide;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class BNRouteGuider {
    private static final BNRouteGuider INSTANCE = new BNRouteGuider();
    private List<Bundle> cityPavementUgc = new ArrayList<>();

    public static BNRouteGuider getInstance() {
        return INSTANCE;
    }

    public void setCityPavementUgc(List<Bundle> routes) {
        cityPavementUgc = routes == null ? new ArrayList<Bundle>() : new ArrayList<>(routes);
    }

    public List<Bundle> getCityPavementUgc() {
        return new ArrayList<>(cityPavementUgc);
    }
}
