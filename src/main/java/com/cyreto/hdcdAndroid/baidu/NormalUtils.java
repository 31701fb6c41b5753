/*
 * Supplies the text-to-speech app ID as one fixed string.
 */
package com.cyreto.hdcdAndroid.baidu;

public class NormalUtils {

    public static String getTTSAppID() {
        return "YOUR_TTS_APP_ID";
    }

}
