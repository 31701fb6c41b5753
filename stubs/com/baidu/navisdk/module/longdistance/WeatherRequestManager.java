// Stand-in for the navigation SDK's weather service client (the weather service can't be had): it
// answers from the forecasts the host put in per city id. As a network reply would, the answer comes
// later on the main thread: the weather of each asked city that has a forecast (error 1: none has).
package com.baidu.navisdk.module.longdistance;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

public class WeatherRequestManager {
    private static final WeatherRequestManager INSTANCE = new WeatherRequestManager();
    private final SparseArray<CityWeather> forecasts = new SparseArray<>();

    public static WeatherRequestManager getInstance() {
        return INSTANCE;
    }

    public synchronized void putForecast(int cityId, CityWeather weather) {
        if (weather == null) {
            forecasts.remove(cityId);
        } else {
            forecasts.put(cityId, weather);
        }
    }

    /** cityIds and etas as "id1|id2" and "eta1|eta2" (seconds from now). */
    public synchronized void query(String cityIds, String etas, final WeatherCallback callback) {
        final WeatherData data = new WeatherData();
        data.cityWeathers = new SparseArray<>();
        for (String id : cityIds.split("\\|")) {
            try {
                CityWeather weather = forecasts.get(Integer.parseInt(id.trim()));
                if (weather != null) {
                    data.cityWeathers.put(Integer.parseInt(id.trim()), weather);
                }
            } catch (NumberFormatException e) {
                // not a city id: nothing to report for it
            }
        }
        data.errorCode = data.cityWeathers.size() == 0 ? 1 : 0;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onWeatherReceived(data);
            }
        });
    }

    public interface WeatherCallback {
        void onWeatherReceived(WeatherData data);
    }

    public static class WeatherData {
        public int errorCode;
        public SparseArray<CityWeather> cityWeathers;
    }

    public static class CityWeather {
        public String weatherType;
        public String icon;
        public String temperature;

        public CityWeather(String weatherType, String icon, String temperature) {
            this.weatherType = weatherType;
            this.icon = icon;
            this.temperature = temperature;
        }
    }
}
