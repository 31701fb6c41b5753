// Stand-in for the navigation SDK's voice scene contract (the SDK can't be had): a one-time voice hint.
package com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi;

public interface VoiceSceneContract {

    interface Scene {
        /** The word the hint names (a route, an event type...). */
        void setParam(String param);

        boolean canPlay();

        void play();
    }
}
