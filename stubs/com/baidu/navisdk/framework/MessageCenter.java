// Stand-in for the navigation SDK's message centre (the SDK can't be had): sends a message to every
// observer handler, and tells whether a district is strange to the user, that is, not the resident
// district the host set (none set: no district is strange).
package com.baidu.navisdk.framework;

import android.os.Handler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MessageCenter {
    private static final List<Handler> observers = new CopyOnWriteArrayList<>();
    private static int residentDistrict;

    public static void addObserver(Handler handler) {
        observers.add(handler);
    }

    public static void removeObserver(Handler handler) {
        observers.remove(handler);
    }

    public static void sendMessage(int what, Object obj) {
        for (Handler handler : observers) {
            handler.obtainMessage(what, obj).sendToTarget();
        }
    }

    public static void setResidentDistrict(int districtId) {
        residentDistrict = districtId;
    }

    public static boolean isStrangeDistrict(int districtId) {
        return residentDistrict > 0 && districtId != residentDistrict;
    }
}
