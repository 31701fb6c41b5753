// Stand-in for the navigation SDK's looper thread (the SDK can't be had): a Handler on a looper of its
// own thread, handing each message to onMessage.
package com.baidu.navisdk.util.worker.loop;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

public class LooperThread extends Handler {

    public LooperThread(String name) {
        super(startLooper(name));
    }

    private static Looper startLooper(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return thread.getLooper();
    }

    @Override
    public void handleMessage(Message msg) {
        onMessage(msg);
    }

    public void onMessage(Message msg) {
    }
}
