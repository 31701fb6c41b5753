// Stand-in for the navigation SDK's meteors of all current routes (the SDK can't be had): the routes'
// meteors, the cities passed (by city id, with their weather), and when the weather was fetched.
// Two snapshots are the same data when they have the same routes (name, length) and the same cities
// at the same times of arrival; weather and filtering don't count.
package com.baidu.navisdk.model.datastruct;

import android.support.v4.util.Pair;
import android.util.SparseArray;

import java.util.ArrayList;

public class MeteorsAllRoute {
    private SparseArray<Pair<MeteorInfo.CityInfo, MeteorInfo.CityWeatherInfo>> cityMap = new SparseArray<>();
    private ArrayList<MeteorsSingleRoute> singleRoutes = new ArrayList<>();
    private long time;

    public SparseArray<Pair<MeteorInfo.CityInfo, MeteorInfo.CityWeatherInfo>> getCityMap() {
        return cityMap;
    }

    public void setCityMap(SparseArray<Pair<MeteorInfo.CityInfo, MeteorInfo.CityWeatherInfo>> cityMap) {
        this.cityMap = cityMap;
    }

    public ArrayList<MeteorsSingleRoute> getSingleRoutes() {
        return singleRoutes;
    }

    public void setSingleRoutes(ArrayList<MeteorsSingleRoute> singleRoutes) {
        this.singleRoutes = singleRoutes;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /** A copy whose lists can be changed without touching this one. */
    public MeteorsAllRoute copy() {
        MeteorsAllRoute c = new MeteorsAllRoute();
        c.cityMap = cityMap == null ? null : cityMap.clone();
        c.time = time;
        if (singleRoutes != null) {
            c.singleRoutes = new ArrayList<>();
            for (MeteorsSingleRoute route : singleRoutes) {
                MeteorsSingleRoute r = new MeteorsSingleRoute();
                r.setMrsl(route.getMrsl());
                r.setRouteLen(route.getRouteLen());
                ArrayList<MeteorInfo> meteors = new ArrayList<>();
                for (MeteorInfo m : route.getMeteors()) {
                    meteors.add(m.copy());
                }
                r.setMeteors(meteors);
                c.singleRoutes.add(r);
            }
        } else {
            c.singleRoutes = null;
        }
        return c;
    }

    public boolean isDifferentFrom(MeteorsAllRoute other) {
        return other == null || !key().equals(other.key());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MeteorsAllRoute && !isDifferentFrom((MeteorsAllRoute) o);
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }

    private String key() {
        StringBuilder sb = new StringBuilder();
        if (singleRoutes != null) {
            for (MeteorsSingleRoute route : singleRoutes) {
                sb.append(route.getMrsl()).append(':').append(route.getRouteLen()).append(';');
            }
        }
        sb.append('|');
        for (int i = 0; cityMap != null && i < cityMap.size(); i++) {
            MeteorInfo.CityInfo city = cityMap.valueAt(i).first;
            sb.append(cityMap.keyAt(i)).append('@').append(city == null ? "" : city.eta).append(';');
        }
        return sb.toString();
    }
}
