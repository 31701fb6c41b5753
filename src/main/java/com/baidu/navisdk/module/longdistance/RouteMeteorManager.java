/*
 * Builds weather-tagged "meteor" markers along each candidate route and publishes them to one
 * listener. refresh() reads per-route city and pavement bundles from BNRouteGuider into a
 * MeteorsAllRoute whose city map is shared by all routes. When that data differs from lastMeteors,
 * it queries WeatherRequestManager with pipe-joined city ids and ETAs. The reply fills the city
 * map, and filterMeteorsByCity drops meteors whose city has no weather type and derives local
 * pavement details. The result becomes lastMeteors, and updates reach the listener through
 * notifyListener.
 */
package com.baidu.navisdk.module.longdistance;

import android.os.Bundle;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.util.SparseArray;

import com.baidu.navisdk.comapi.routeguide.BNRouteGuider;
import com.baidu.navisdk.model.datastruct.MeteorInfo;
import com.baidu.navisdk.model.datastruct.MeteorsAllRoute;
import com.baidu.navisdk.model.datastruct.MeteorsSingleRoute;
import com.baidu.navisdk.util.common.CoordinateConverter;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;
import com.baidu.nplatform.comapi.basestruct.Point;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * 航路流星
 */
public class RouteMeteorManager {
    /**
     * Defaults to a no-op so notifyListener can call it before any listener is set; setting null
     * stops notifications.
     */
    private MeteorsChangeListener dataChangeListener = new NoOpMeteorsChangeListener();
    /**
     * Latest published result; updateMeteors takes its city map and timestamp, and
     * applyWeatherData may update it in place.
     */
    private MeteorsAllRoute lastMeteors;

    /**
     * The time, ids and ETAs of the last query attempt form the throttle key; they are recorded
     * even when the query is skipped.
     */
    private long lastRequestTime;
    private String lastCityIds;
    private String lastCityEtas;
    private long lastUpdateTime;

    /**
     * With no route bundles the listener receives null. Otherwise the data either goes out for
     * weather and is published when the reply arrives, or, when requestWeather returns false, is
     * published at once using the weather already held in lastMeteors.
     */
    public synchronized void refresh() {
        lastUpdateTime = System.currentTimeMillis();
        MeteorsAllRoute meteorsData = parseRouteBundles();
        if (meteorsData == null) {
            lastMeteors = null;
            notifyListener();
        } else {
            if (!requestWeather(meteorsData)) {
                updateMeteors(meteorsData);
            }
        }
    }

    /**
     * True tells refresh not to publish now: either a query is pending or an identical query was
     * attempted under 30 s ago. False means the data matches lastMeteors or no city ids were
     * built.
     */
    private boolean requestWeather(MeteorsAllRoute meteorsData) {
        boolean flag = false;
        if (isDifferent(meteorsData, lastMeteors)) {
            Bundle bundle = buildCityQuery(meteorsData.getCityMap());
            String cityIds = bundle.getString("cityId");
            String cityEtas = bundle.getString("cityEta");
            if (!TextUtils.isEmpty(cityIds)) {
                long now = System.currentTimeMillis();
                long lastFromNow = now - lastRequestTime;
                boolean equalsCityIds = TextUtils.equals(lastCityIds, cityIds);
                boolean equalsCityEtas = TextUtils.equals(lastCityEtas, cityEtas);
                // The key is overwritten before the check, so the window slides. With refreshes
                // every 20 s on the same cities, the query at 0 s is followed by skips at 20 s and
                // 40 s, each 20 s after the previous attempt, and no new query goes out while
                // refreshes keep arriving.
                lastRequestTime = now;
                lastCityIds = cityIds;
                lastCityEtas = cityEtas;
                // same cities and ETAs requested within 30 s: skip a new request
                if (lastFromNow < 30000
                        && equalsCityIds
                        && equalsCityEtas) {
                    flag = true;
                } else {
                    WeatherRequestManager.getInstance().query(cityIds, cityEtas, new WeatherRequestManager.WeatherCallback() {
                        @Override
                        public void onWeatherReceived(WeatherRequestManager.WeatherData data) {
                            // A failed or empty reply still publishes the parsed data, using the
                            // weather from lastMeteors.
                            if (data == null || data.errorCode != 0 || data.cityWeathers == null
                                    || data.cityWeathers.size() == 0) {
                                updateMeteors(meteorsData);
                                return;
                            }
                            applyWeatherData(meteorsData, data);
                        }
                    });
                    flag = true;
                }
            }
        }
        return flag;
    }

    /**
     * Publishes data without fresh weather. The timestamp is carried over from lastMeteors, or 0
     * when there is none, so getTime() stays at the last weather arrival. When a previous result
     * exists, its city map, which holds weather, replaces a non-empty new map, and meteors are
     * filtered against it. Otherwise filtering uses the new map's own entries.
     */
    private void updateMeteors(MeteorsAllRoute meteorsData) {
        if (meteorsData == null) {
            lastMeteors = null;
            notifyListener();
        } else {
            meteorsData.setTime((lastMeteors == null) ? 0 : lastMeteors.getTime());
            boolean cityMapEmpty = meteorsData.getCityMap() == null
                    || meteorsData.getCityMap().size() == 0;
            if (lastMeteors != null) {
                if (!cityMapEmpty) {
                    meteorsData.setCityMap(lastMeteors.getCityMap());
                }
                filterMeteorsByCity(meteorsData,
                        lastMeteors.getCityMap());
            } else {
                filterMeteorsByCity(meteorsData, meteorsData.getCityMap());
            }
            lastMeteors = meteorsData;
            notifyListener();
        }
    }


    /**
     * Copies the weather type, icon and temperature from the reply into each city's
     * CityWeatherInfo, looked up by city id. Cities missing from the reply keep the
     * CityWeatherInfo they were parsed with. If the new data equals lastMeteors, that object is
     * kept and updated in place with the new map. Otherwise the new data replaces it. In both
     * cases the time is stamped with now.
     */
    private void applyWeatherData(MeteorsAllRoute meteorsData, WeatherRequestManager.WeatherData weatherData) {
        if (meteorsData != null) {
            SparseArray<Pair<MeteorInfo.CityInfo, MeteorInfo.CityWeatherInfo>> cityMap = meteorsData.getCityMap();

            for (int i = 0; i < cityMap.size(); i++) {
                Pair<MeteorInfo.CityInfo, MeteorInfo.CityWeatherInfo> pair = cityMap.valueAt(i);
                if (pair != null && pair.first != null && pair.second != null) {
                    WeatherRequestManager.CityWeather cityWeather = weatherData.cityWeathers.get(cityMap.keyAt(i));
                    if (cityWeather != null) {
                        pair.second.weatherType = cityWeather.weatherType;
                        pair.second.icon = cityWeather.icon;
                        pair.second.temperature = cityWeather.temperature;
                    }
                }
            }

            if (meteorsData.equals(lastMeteors)) {
                filterMeteorsByCity(lastMeteors, meteorsData.getCityMap());
                lastMeteors.setCityMap(meteorsData.getCityMap());
                lastMeteors.setTime(System.currentTimeMillis());
            } else {
                filterMeteorsByCity(meteorsData, meteorsData.getCityMap());
                meteorsData.setTime(System.currentTimeMillis());
                lastMeteors = meteorsData;
            }

            notifyListener();
        }
    }


    /**
     * Hands over the result of lastMeteors.copy() rather than lastMeteors itself, or null when
     * nothing is held.
     */
    private void notifyListener() {
        if (dataChangeListener != null) {
            dataChangeListener.onMeteorsChanged((lastMeteors == null) ? null : lastMeteors.copy());
        }
    }

    /**
     * Edits the route meteor lists in place. A null or empty map replaces the routes with an empty
     * list, so nothing is shown without city weather.
     */
    private void filterMeteorsByCity(MeteorsAllRoute meteorsData,
                                     SparseArray<
                                             Pair<MeteorInfo.CityInfo, MeteorInfo.CityWeatherInfo>
                                             > cityMap) {
        if (meteorsData == null) {
            return;
        }
        ArrayList<MeteorsSingleRoute> routes = meteorsData.getSingleRoutes();
        if (routes == null) {
            return;
        }

        if (cityMap == null || cityMap.size() == 0) {
            meteorsData.setSingleRoutes(new ArrayList<MeteorsSingleRoute>());
            return;
        }

        for (MeteorsSingleRoute route : routes) {
            if (route == null) {
                continue;
            }

            ArrayList<MeteorInfo> meteors = route.getMeteors();
            if (meteors == null) {
                continue;
            }
            for (Iterator<MeteorInfo> it = meteors.iterator(); it.hasNext();) {
                MeteorInfo meteor = it.next();
                if (meteor == null) {
                    it.remove();
                } else {
                    int cityId = meteor.location.cityId;
                    Pair<MeteorInfo.CityInfo, MeteorInfo.CityWeatherInfo> pair = cityMap.get(cityId);
                    // A meteor is kept only if its city is in the map with a non-empty weather
                    // type.
                    if (pair == null || pair.second == null || TextUtils.isEmpty(pair.second.weatherType)) {
                        it.remove();
                    } else {
                        meteor.weather = cityMap.get(meteor.location.cityId).second;
                        if (meteor.weather != null && PavementUtils.isCityPavement(meteor.weather.weatherType)
                                && !meteor.isRoadEvent()) {
                            // For a city-only meteor, location is the same CityInfo object that
                            // parseRouteBundles put in the parsed city map, so that entry's
                            // priority changes too.
                            meteor.location.priority = -1;
                        }
                        meteor.isLocalPavement = false;
                        // A source-0 meteor with a road name whose weather maps to a PavementInfo
                        // is turned into a local pavement meteor built from that info.
                        if (isValidMeteor(meteor)) {
                            MeteorInfo.PavementInfo info
                                    = PavementUtils.findPavementInfo(meteor.weather.weatherType);
                            if (info == null) {
                                continue;
                            }
                            // Source 1 makes isValidMeteor fail on later filtering passes, so
                            // these pavement fields are not derived again.
                            meteor.source = 1;
                            meteor.isLocalPavement = true;
                            meteor.pavement.severityType = info.severityType;
                            meteor.pavement.roadName = meteor.location.roadName;
                            meteor.pavement.visDescription = info.visDescription;
                            meteor.pavement.description = info.description;
                            meteor.pavement.id = info.id;
                            meteor.pavement.roadEventType = info.roadEventType;
                        }

                        // A meteor is removed when PavementUtils reports its weather type as
                        // mismatched with its pavement texts.
                        boolean mismatched = PavementUtils.isMismatchedPavement(
                                meteor.weather.weatherType,
                                meteor.pavement.description,
                                meteor.pavement.visDescription);
                        if (mismatched) {
                            it.remove();
                        }
                    }
                }
            }
            route.setMeteors(meteors);
        }
    }

    /**
     * True only for a not-yet-converted, source-0 meteor that has a location, weather, a road name
     * and a PavementInfo for its weather type.
     */
    private boolean isValidMeteor(MeteorInfo meteor) {
        return meteor != null
                && meteor.location != null
                && meteor.weather != null
                && meteor.source == 0
                && !TextUtils.isEmpty(meteor.location.roadName)
                && PavementUtils.findPavementInfo(meteor.weather.weatherType) != null;
    }

    /**
     * SparseArray iterates in ascending key order, so ids and ETAs line up by position. For
     * example, cities 131 (ETA 3600) and 289 (ETA 7200) give "131|289" and "3600|7200". Entries
     * without CityInfo are skipped.
     */
    private Bundle buildCityQuery(SparseArray<
            Pair<MeteorInfo.CityInfo, MeteorInfo.CityWeatherInfo>> cityMap) {
        Bundle bundle = new Bundle();

        StringBuilder idBuilder = new StringBuilder();
        StringBuilder etaBuilder = new StringBuilder();
        StringBuilder priorityBuilder = new StringBuilder();

        for (int i = 0; i < cityMap.size(); i++) {
            Pair<MeteorInfo.CityInfo, MeteorInfo.CityWeatherInfo> pair = cityMap.valueAt(i);
            if (pair.first != null) {
                if (i != 0) {
                    idBuilder.append("|");
                    etaBuilder.append("|");
                }
                idBuilder.append(pair.first.cityId);
                etaBuilder.append(pair.first.eta);
            }
        }
        bundle.putString("cityId", idBuilder.toString());
        bundle.putString("cityEta", etaBuilder.toString());
        return bundle;
    }



    /**
     * A newly set listener immediately receives the current data when there is any.
     */
    public void setDataChangeListener(MeteorsChangeListener dataChangeListener) {
        this.dataChangeListener = dataChangeListener;
        if (this.dataChangeListener != null && lastMeteors != null) {
            notifyListener();
        }
    }

    /**
     * Returns null when the guider has no route bundles. Otherwise it builds one
     * MeteorsSingleRoute per bundle that has a city array, plus one city map for all routes.
     */
    private MeteorsAllRoute parseRouteBundles() {
        long startTime = System.currentTimeMillis();

        // 所有路线
        MeteorsAllRoute allRouteMeteors = null;
        List<Bundle> routeBundles = BNRouteGuider.getInstance().getCityPavementUgc();
        if (routeBundles == null || routeBundles.isEmpty()) {
            return null;
        }
        allRouteMeteors = new MeteorsAllRoute();
        // 所有单条路径集合
        ArrayList<MeteorsSingleRoute> singleRoutes = new ArrayList<>();
        // 所有城市map集合
        SparseArray<
                Pair<MeteorInfo.CityInfo, MeteorInfo.CityWeatherInfo>
                > cityMeteorsMap = new SparseArray<>();
        // 单条路径
        int i = 0;
        for(Bundle routeBundle : routeBundles) {
            MeteorsSingleRoute singleRoute = new MeteorsSingleRoute();
            // 该路线名称
            String mrsl = routeBundle.getString("mrsl", "");
            // 路线长度
            Bundle[] cityBundles = null;
            int routeLen = routeBundle.getInt("routeLen", 0);
            // 此条路线的所有城市
            cityBundles = (Bundle[])routeBundle.getParcelableArray("city_array");

            // A route without a city array is dropped entirely.
            if (cityBundles == null)
                continue;

            // 存放所有城市名称，用于去重
            HashSet<String> set = new HashSet<>();
            // 流星集合
            ArrayList<MeteorInfo> singleRouteMeteors = new ArrayList<>();
            // 遍历所有城市的路况集合
            for (Bundle cityBundle : cityBundles) {
                // 1.读取该城市
                Bundle cityInfoBundle = cityBundle.getBundle("city_info");
                if (cityInfoBundle == null)
                    continue;

                String name = cityInfoBundle.getString("cityName");
                String roadName = cityInfoBundle.getString("roadName");
                int cityId = cityInfoBundle.getInt("cityId");
                int priority = cityInfoBundle.getInt("priority");
                double x = cityInfoBundle.getDouble("pointX");
                double y = cityInfoBundle.getDouble("pointY");
                // Degrees are scaled by 1e5 and truncated to int, so 116.40387 becomes 11640387.
                // The same ints go to convertToMc for the MCx/MCy point.
                GeoPoint geoPoint = new GeoPoint((int) (x * 1e5), (int) (y * 1e5));

                Bundle mc = CoordinateConverter.convertToMc((int) (x * 1e5), (int) (y * 1e5));
                Point point = new Point(mc.getInt("MCx"), mc.getInt("MCy"));

                int source = cityInfoBundle.getInt("source");
                int addDist = cityInfoBundle.getInt("cityAddDist");
                int eta = cityInfoBundle.getInt("cityEta");

                // 序列化所有的城市信息
                MeteorInfo.CityInfo cityInfo = new MeteorInfo.CityInfo();
                cityInfo.name = name;
                cityInfo.roadName = roadName;
                cityInfo.cityId = cityId;
                cityInfo.priority = priority;
                cityInfo.geoPoint = geoPoint;
                cityInfo.point = point;
                cityInfo.eta = eta;
                // The map is keyed by cityId across all routes, so a city on several routes keeps
                // the CityInfo from the last route parsed, always paired with a new, empty
                // CityWeatherInfo.
                cityMeteorsMap.put(cityId, new Pair<MeteorInfo.CityInfo,
                        MeteorInfo.CityWeatherInfo>(cityInfo, new MeteorInfo.CityWeatherInfo()));


                // 遍历该城市的路面流星
                Bundle[] ugcArrays = (Bundle[])cityBundle.getParcelableArray("ugc_array");

                // A city with no pavement entries becomes one meteor itself. The name set removes
                // duplicates only within this route and only among such city meteors.
                if (ugcArrays == null || ugcArrays.length == 0) {
                    // 只有在相同城市中没有多条路况的情况下才进入此流程
                    // 如果没有多条路况信息，则使用城市信息作为流星信息
                    if (!set.contains(name)) {
                        MeteorInfo meteorInfo = new MeteorInfo();
                        meteorInfo.source = source;
                        meteorInfo.location = cityInfo;
                        meteorInfo.distance.addDist = addDist;
                        meteorInfo.distance.displayAddDist = addDist;

                        singleRouteMeteors.add(meteorInfo);
                        set.add(name);
                    }
                } else {
                    // Each pavement entry becomes its own meteor carrying the city's name, id and
                    // priority, but its own point, ETA, distance and source.
                    for (Bundle bundle : ugcArrays) {
                        MeteorInfo meteorInfo = new MeteorInfo();
                        String description= bundle.getString("description");
                        String visDesc = bundle.getString("visDesc");
                        int roadAddDist = bundle.getInt("pavementAddDist");
                        x = bundle.getDouble("pointX");
                        y = bundle.getDouble("pointY");
                        geoPoint = new GeoPoint((int) (x * 1e5), (int) (y * 1e5));

                        mc = CoordinateConverter.convertToMc((int) (x * 1e5), (int) (y * 1e5));
                        point = new Point(mc.getInt("MCx"), mc.getInt("MCy"));
                        source = bundle.getInt("source");
                        int severityType = bundle.getInt("severityType");
                        int roadEventType = bundle.getInt("roadEventType");
                        String ugcRoadName = bundle.getString("roadName");
                        int id = bundle.getInt("id");
                        eta = bundle.getInt("pavementEta");

                        meteorInfo.source = source;
                        meteorInfo.pavement.id = id;
                        meteorInfo.pavement.description = description;
                        meteorInfo.pavement.visDescription = visDesc;
                        meteorInfo.pavement.roadName = ugcRoadName;
                        meteorInfo.pavement.severityType = severityType;
                        meteorInfo.pavement.roadEventType = roadEventType;
                        meteorInfo.location.name = name;
                        meteorInfo.location.cityId = cityId;
                        // Road events get priority -2 instead of the city's priority.
                        meteorInfo.location.priority = (meteorInfo.isRoadEvent())?-2:priority;
                        meteorInfo.location.geoPoint = geoPoint;
                        meteorInfo.location.point = point;
                        meteorInfo.location.eta = eta;
                        meteorInfo.distance.addDist = roadAddDist;
                        meteorInfo.distance.displayAddDist = roadAddDist;

                        singleRouteMeteors.add(meteorInfo);
                    }
                }
            }
            singleRoute.setMrsl(mrsl);
            singleRoute.setRouteLen(routeLen);
            singleRoute.setMeteors(singleRouteMeteors);
            singleRoutes.add(singleRoute);
            i++;
        }
        allRouteMeteors.setSingleRoutes(singleRoutes);
        allRouteMeteors.setCityMap(cityMeteorsMap);
        return allRouteMeteors;
    }


    /**
     * Null new data never counts as different, and a missing previous result always does.
     */
    private boolean isDifferent(MeteorsAllRoute newData, MeteorsAllRoute oldData) {
        return newData == null ? false : (oldData == null ? true :
                newData.isDifferentFrom(oldData));
    }

    /**
     * Fallback listener that ignores updates.
     */
    private static class NoOpMeteorsChangeListener implements MeteorsChangeListener {
        @Override
        public void onMeteorsChanged(MeteorsAllRoute data) {
        }
    }
}
