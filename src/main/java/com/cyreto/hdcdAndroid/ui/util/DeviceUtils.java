package com.cyreto.hdcdAndroid.ui.util;

import android.content.Context;
import android.provider.Settings;

import com.cyreto.hdcdAndroid.utils.SpUtils;

import java.util.UUID;

public class DeviceUtils {

    /**
     * The device's Android id, or a UUID made once and kept in preferences where it has none.
     */
    public static String getUniqueId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null || id.isEmpty()) {
            id = SpUtils.getString(context, "device_uuid");
            if (id.isEmpty()) {
                id = UUID.randomUUID().toString();
                SpUtils.putString(context, "device_uuid", id);
            }
        }
        return id;
    }
}
