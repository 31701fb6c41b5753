// Stand-in for the navigation SDK's voice scene base (the SDK can't be had): holds the scene's word;
// with no voice assistant running here, nothing else keeps a hint from playing.
package com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi;

public abstract class SceneBase implements VoiceSceneContract.Scene {
    protected String param;

    @Override
    public void setParam(String param) {
        this.param = param;
    }

    @Override
    public boolean canPlay() {
        return true;
    }

    @Override
    public abstract void play();
}
