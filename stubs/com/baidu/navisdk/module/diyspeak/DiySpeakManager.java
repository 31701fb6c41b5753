// Stand-in for the navigation SDK's custom voice broadcast manager (the SDK can't be had): the speak
// mode (0 standard, 1 simple, 6 user defined, 7 detailed) and whether voice broadcast is on, kept in
// the host's preferences.
package com.baidu.navisdk.module.diyspeak;

import android.content.Context;
import android.content.SharedPreferences;

import com.baidu.navisdk.framework.AppContextHolder;

public enum DiySpeakManager {
    INSTANCE;

    private SharedPreferences prefs() {
        return AppContextHolder.getInstance().getApplicationContext()
                .getSharedPreferences("navisdk_diy_speak", Context.MODE_PRIVATE);
    }

    public int getSpeakMode() {
        return prefs().getInt("speak_mode", 0);
    }

    public void setSpeakMode(int mode) {
        prefs().edit().putInt("speak_mode", mode).apply();
    }

    public boolean isVoiceBroadcastEnabled() {
        return prefs().getBoolean("voice_broadcast", true);
    }

    public void setVoiceBroadcastEnabled(boolean enabled) {
        prefs().edit().putBoolean("voice_broadcast", enabled).apply();
    }
}
