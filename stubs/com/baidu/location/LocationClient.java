// Stand-in for the unserved Baidu location SDK. There is no positioning device here: start() and
// requestLocation() report one fix, taken from the settings location.latitude,
// location.longitude, location.district and location.address (JVM system properties), to the
// registered listeners on the main thread.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option;
    private boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * Reports a single fix; Baidu's SDK keeps reporting at the option's scan span when that is
     * 1000 ms or more, but this stub never reads the option.
     */
    public void start() {
        started = true;
        requestLocation();
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    public int requestLocation() {
        if (!started) {
            return 6;
        }
        final BDLocation location = new BDLocation(
                Double.parseDouble(System.getProperty("location.latitude", "31.820587")),
                Double.parseDouble(System.getProperty("location.longitude", "117.227239")),
                System.getProperty("location.district", "蜀山区"),
                System.getProperty("location.address", "安徽省合肥市蜀山区"),
                BDLocation.TypeNetWorkLocation);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                for (BDLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
        return 0;
    }
}
