package com.cyreto.hdcdAndroid.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open enterprise certification screens, so that the last step can close them all.
 */
public class ZHActivityCollector {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
