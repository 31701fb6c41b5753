package com.cyreto.hdcdAndroid.ui.car_owner;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens of the order-taking and payment flow, so that the success screens can close
 * them all.
 */
public class CarOwnerCollector {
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
