// Stand-in for the navigation SDK's TTS player (the speech engine can't be had): nothing is voiced;
// the texts handed to it are logged and kept in order.
package com.baidu.navisdk.comapi.tts;

import com.baidu.navisdk.util.common.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class TTSPlayerControl {
    private static final List<String> spoken = new ArrayList<>();

    public static synchronized void playTTS(String text, int type) {
        LogUtil.e("TTS", text);
        spoken.add(text);
    }

    public static synchronized List<String> getSpokenTexts() {
        return new ArrayList<>(spoken);
    }
}
