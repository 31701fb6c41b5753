// Stand-in for the navigation SDK's route "meteor" (the SDK can't be had): one weather or road
// condition point along a route: where (city, road), the city's weather, the road condition, and its
// distance from the start.
package com.baidu.navisdk.model.datastruct;

import com.baidu.nplatform.comapi.basestruct.GeoPoint;
import com.baidu.nplatform.comapi.basestruct.Point;

public class MeteorInfo {
    public CityInfo location = new CityInfo();
    public CityWeatherInfo weather;
    public PavementInfo pavement = new PavementInfo();
    public Distance distance = new Distance();
    /** 0 from the city list, 1 made from the city's weather, others from road reports. */
    public int source;
    public boolean isLocalPavement;

    /** A road event (an accident, a closure...) rather than a weather condition. */
    public boolean isRoadEvent() {
        return pavement != null && pavement.roadEventType > 0;
    }

    MeteorInfo copy() {
        MeteorInfo c = new MeteorInfo();
        c.location = location;
        c.weather = weather;
        c.pavement = pavement.copy();
        c.distance.addDist = distance.addDist;
        c.distance.displayAddDist = distance.displayAddDist;
        c.source = source;
        c.isLocalPavement = isLocalPavement;
        return c;
    }

    public static class CityInfo {
        public String name;
        public String roadName;
        public int cityId;
        public int priority;
        public int eta;
        public GeoPoint geoPoint;
        public Point point;
    }

    public static class CityWeatherInfo {
        public String weatherType;
        public String icon;
        public String temperature;
    }

    public static class PavementInfo {
        public int id;
        public int severityType;
        public int roadEventType;
        public String description;
        public String visDescription;
        public String roadName;

        public PavementInfo() {
        }

        public PavementInfo(int id, int severityType, String visDescription, String description) {
            this.id = id;
            this.severityType = severityType;
            this.visDescription = visDescription;
            this.description = description;
        }

        PavementInfo copy() {
            PavementInfo c = new PavementInfo(id, severityType, visDescription, description);
            c.roadEventType = roadEventType;
            c.roadName = roadName;
            return c;
        }
    }

    public static class Distance {
        public int addDist;
        public int displayAddDist;
    }
}
