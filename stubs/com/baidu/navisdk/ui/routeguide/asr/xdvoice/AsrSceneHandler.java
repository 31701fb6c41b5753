// Stand-in for the navigation SDK's voice scene scheduler (the SDK can't be had): runs a task on the
// main thread after a delay; a task of the same tag still waiting is replaced.
package com.baidu.navisdk.ui.routeguide.asr.xdvoice;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class AsrSceneHandler {
    private static Handler handler;

    public static synchronized void runDelayed(String tag, Runnable task, long delayMs) {
        if (handler == null || handler.getLooper() != Looper.getMainLooper()) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.removeCallbacksAndMessages(tag);
        handler.postAtTime(task, tag, SystemClock.uptimeMillis() + delayMs);
    }
}
