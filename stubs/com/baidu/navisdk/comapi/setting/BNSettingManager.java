// Stand-in for the navigation SDK's settings (the SDK can't be had), kept in the host's preferences:
// the voice and day/night modes, which voice settings the user has visited, and the one-time hints
// (true until used).
package com.baidu.navisdk.comapi.setting;

import android.content.Context;
import android.content.SharedPreferences;

import com.baidu.navisdk.framework.AppContextHolder;

public class BNSettingManager {

    private static SharedPreferences prefs() {
        return AppContextHolder.getInstance().getApplicationContext()
                .getSharedPreferences("navisdk_settings", Context.MODE_PRIVATE);
    }

    private static void put(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    private static void put(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static boolean isEnteredBroadcastContentSettingPage() {
        return prefs().getBoolean("entered_broadcast_content_setting", false);
    }

    public static void setEnteredBroadcastContentSettingPage(boolean entered) {
        put("entered_broadcast_content_setting", entered);
    }

    public static boolean isClickedSettingItemInToolBox() {
        return prefs().getBoolean("clicked_toolbox_setting", false);
    }

    public static void setClickedSettingItemInToolBox(boolean clicked) {
        put("clicked_toolbox_setting", clicked);
    }

    public static boolean isEnteredNaviVoiceSettingPage() {
        return prefs().getBoolean("entered_voice_setting", false);
    }

    public static int getDiySwitchGuideShowTimes() {
        return prefs().getInt("diy_switch_guide_times", 0);
    }

    public static void setDiySwitchGuideShowTimes(int times) {
        put("diy_switch_guide_times", times);
    }

    /** 0 standard; 2 and 3 are modes that don't take the custom broadcast. */
    public static int getVoiceMode() {
        return prefs().getInt("voice_mode", 0);
    }

    public static void setVoiceMode(int mode) {
        put("voice_mode", mode);
    }

    /** 1 automatic, 2 day, 3 night. */
    public static int getNaviDayAndNightMode() {
        return prefs().getInt("day_night_mode", 1);
    }

    public static void setNaviDayAndNightMode(int mode) {
        put("day_night_mode", mode);
    }

    public static boolean getFirstGuide(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void saveFirstGuide(String key, boolean value) {
        put(key, value);
    }

    public static boolean isFirstRefeshRoute() {
        return getFirstGuide("first_refresh_route", true);
    }

    public static void setFirstRefreshRoute(boolean first) {
        put("first_refresh_route", first);
    }

    public static boolean isFirstSwitchRoute() {
        return getFirstGuide("first_switch_route", true);
    }

    public static void setFirstSwitchRoute(boolean first) {
        put("first_switch_route", first);
    }

    public static boolean isFirstClickChangePrefer() {
        return getFirstGuide("first_change_prefer", true);
    }

    public static void setFirstClickChangePrefer(boolean first) {
        put("first_change_prefer", first);
    }

    public static boolean isFirstClickUgcUpload() {
        return getFirstGuide("first_ugc_upload", true);
    }

    public static void setFirstClickUgcUpload(boolean first) {
        put("first_ugc_upload", first);
    }

    public static boolean isFirstClickVoiceMode() {
        return getFirstGuide("first_voice_mode", true);
    }

    public static void setFirstClickVoiceMode(boolean first) {
        put("first_voice_mode", first);
    }

    public static boolean isFirstClickDayNight() {
        return getFirstGuide("first_day_night", true);
    }

    public static void setFirstClickDayNight(boolean first) {
        put("first_day_night", first);
    }
}
