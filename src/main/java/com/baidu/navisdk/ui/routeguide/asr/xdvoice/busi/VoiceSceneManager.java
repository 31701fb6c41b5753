/*
 * Keeps one shared set of one-time voice hint scenes for route guidance, plus an assistant helper,
 * reached through getInstance and the per-scene getters. Each scene's canPlay first checks its own
 * first-time flag in BNSettingManager and only then defers to the base class check. Its play
 * speaks a localized TTS prompt, often filled from param, and turns that flag off. play does not
 * re-check the flag itself, so callers check canPlay first.
 */
package com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi;

import android.text.TextUtils;

import com.baidu.navisdk.R;
import com.baidu.navisdk.comapi.setting.BNSettingManager;
import com.baidu.navisdk.comapi.tts.TTSPlayerControl;
import com.baidu.navisdk.ui.routeguide.RouteGuideUtils;
import com.baidu.navisdk.ui.routeguide.asr.xdvoice.AsrSceneHandler;
import com.baidu.navisdk.ui.routeguide.asr.xdvoice.AsrVoiceHelper;
import com.baidu.navisdk.util.jar.JarUtils;

public class VoiceSceneManager {
    /**
     * Shared singleton reference, set on the first getInstance call; the scene fields below are
     * created with it, so every getter returns the same scene objects for the life of that
     * instance.
     */
    public static VoiceSceneManager instance = null;
    
    // 1.日夜间模式
    private VoiceSceneContract.Scene dayNightScene = new DayNightScene();
    
    // 2.语音模式
    private VoiceSceneContract.Scene voiceModeScene = new VoiceModeScene();
    
    // 3.拍照上报页面
    private VoiceSceneContract.Scene ugcUploadScene = new UgcUploadScene();
    
    // 4.修改选路偏好
    private VoiceSceneContract.Scene changePreferScene = new ChangePreferScene();
    
    // 5.添加途经点
    private VoiceSceneContract.Scene addViaNodeScene = new AddViaNodeScene();
    
    // 6.语音助手
    private AsrVoiceHelper asrVoiceHelper = new AsrVoiceHelper();
    
    // 7.切换备选路线
    private VoiceSceneContract.Scene switchRouteScene = new SwitchRouteScene();

    // 8.刷新路线
    private VoiceSceneContract.Scene refreshRouteScene = new RefreshRouteScene();

    /**
     * Builds the manager only while instance is still null and returns the stored one on every
     * later call.
     */
    public static VoiceSceneManager getInstance() {
        if (instance == null) {
            instance = new VoiceSceneManager();
        }
        return instance;
    }

    /**
     * Private so that instances come only from getInstance.
     */
    private VoiceSceneManager() {
    }
    
    public VoiceSceneContract.Scene getDayNightScene() {
        return dayNightScene;
    }
    
    public VoiceSceneContract.Scene getVoiceModeScene() {
        return voiceModeScene;
    }
    
    public VoiceSceneContract.Scene getUgcUploadScene() {
        return ugcUploadScene;
    }
    
    public VoiceSceneContract.Scene getChangePreferScene() {
        return changePreferScene;
    }
    
    public VoiceSceneContract.Scene getAddViaNodeScene() {
        return addViaNodeScene;
    }
    
    public AsrVoiceHelper getAsrVoiceHelper() {
		return asrVoiceHelper;
	}
    
    public VoiceSceneContract.Scene getSwitchRouteScene() {
        return switchRouteScene;
    }

    public VoiceSceneContract.Scene getRefreshRouteScene() {
		return refreshRouteScene;
	}
    
    /**
     * 8.刷新路线
     */
    public class RefreshRouteScene extends SceneBase {

		@Override
		public boolean canPlay() {
            // A false flag means the refresh hint was already spoken, so it is skipped without
            // asking the base class.
            if (!BNSettingManager.isFirstRefeshRoute()) {
                return false;
            }
			return super.canPlay();
		}

		@Override
        public void play() {
			TTSPlayerControl.playTTS(JarUtils.getResources().getString(R.string.nav_voice_scene_direcotr_refresh_route), 0);
            // Clearing the flag after speaking makes later canPlay calls return false while the
            // setting stays false.
            BNSettingManager.setFirstRefreshRoute(false);
        }
	}
    
    /**
     * 7.切换备选路线
     */
    public class SwitchRouteScene extends SceneBase {

		@Override
		public boolean canPlay() {
            if (!BNSettingManager.isFirstSwitchRoute()) {
                return false;
            }
			return super.canPlay();
		}

		@Override
        public void play() {
			// The prompt fills param into its string; with an empty or null param nothing is
			// spoken and the flag stays set, so the hint remains available for a later attempt.
			if(!TextUtils.isEmpty(param)){
				TTSPlayerControl.playTTS(
						JarUtils.getResources().getString(R.string.nav_voice_scene_director_switch_route, param), 0);
                BNSettingManager.setFirstSwitchRoute(false);
			}
        }
	}

    /**
     * 5.添加途经点
     */
    public class AddViaNodeScene extends SceneBase {

		@Override
		public boolean canPlay() {
            // Reads the first-guide flag under this key with a default of true, so a key that was
            // never saved counts as the first time.
            if (!BNSettingManager.getFirstGuide("NAVI_XD_SCENE_AID_CHANGE_PREFER", true)) {
                return false;
            }
			return super.canPlay();
		}

		@Override
        public void play() {
			// Schedules the prompt under this tag for 10 * 1000 = 10000 ms later instead of
			// speaking now.
			AsrSceneHandler.runDelayed("XDVoiceRGAsrSceneAidManagerAddViaNode", new Runnable() {

                @Override
                public void run() {
                    // Refreshes route guidance state when the task runs, because it may have
                    // changed during the delay; the prompt is dropped if the state is not ready or
                    // param is empty.
                    RouteGuideUtils.updateState();
                    if (RouteGuideUtils.isStateReady() && !TextUtils.isEmpty(param)) {
						TTSPlayerControl.playTTS(
								JarUtils.getResources().getString(R.string.nav_voice_scene_director_add_via, param), 0);
                    }
                }
            }, 10 * 1000);
            // Runs at once, before the delayed task, so the flag is cleared even if that task
            // later skips the prompt.
            BNSettingManager.saveFirstGuide("NAVI_XD_SCENE_AID_CHANGE_PREFER", false);
        }

	}

    /**
     * 4.修改选路偏好
     */
    public class ChangePreferScene extends SceneBase {

    	@Override
        public boolean canPlay() {
            if (!BNSettingManager.isFirstClickChangePrefer()) {
                return false;
            }
        	return super.canPlay();
        }

        @Override
        public void play() {
        	
            // Same delayed pattern as adding a via node: a 10000 ms wait, then a state and param
            // check before speaking.
            AsrSceneHandler.runDelayed("XDVoiceRGAsrSceneAidManagerChangePrefer", new Runnable() {

            	@Override
                public void run() {
                    RouteGuideUtils.updateState();
                    if (RouteGuideUtils.isStateReady() && !TextUtils.isEmpty(param)) {
						TTSPlayerControl.playTTS(
								JarUtils.getResources().getString(R.string.nav_voice_scene_director_change_prefer, param), 0);
                    }
                }
            }, 10 * 1000);
            // Cleared when the task is scheduled, not when the prompt is actually heard.
            BNSettingManager.setFirstClickChangePrefer(false);
        }

    }
    
    /**
     * 3.拍照上报
     */
    public class UgcUploadScene extends SceneBase {

		@Override
		public boolean canPlay() {
			if(!BNSettingManager.isFirstClickUgcUpload()){
				return false;
			}
			return super.canPlay();
		}
        
        @Override
        public void play() {
        	// Speaks and clears the flag only for a non-empty param; otherwise the scene stays
        	// eligible.
        	if(!TextUtils.isEmpty(param)){
        		TTSPlayerControl.playTTS(
        				JarUtils.getResources().getString(R.string.nav_voice_scene_director_ugc_upload, 
        						param == null ? "事件" : param), 0);
        		BNSettingManager.setFirstClickUgcUpload(false);
        	}
        }
    }

    /**
     * 2.切换语音模式
     */
    public class VoiceModeScene extends SceneBase {
        
        @Override
        public boolean canPlay() {
            if (!BNSettingManager.isFirstClickVoiceMode()) {
                return false;
            }
            return super.canPlay();
        }
        
        @Override
        public void play() {
            // Needs no param, so the fixed prompt is spoken and the flag cleared on every call.
            TTSPlayerControl.playTTS(
                    JarUtils.getResources().getString(R.string.nav_voice_scene_director_voicemode), 0);
            BNSettingManager.setFirstClickVoiceMode(false);
        }
    }

    /**
     * 1.切换日夜两种地图模式
     */
    public class DayNightScene extends SceneBase {

        @Override
        public boolean canPlay() {
            if (!BNSettingManager.isFirstClickDayNight()) {
                return false;
            }
            return super.canPlay();
        }

        @Override
        public void play() {
        	// A mode value of 2 selects the day string and any other value the night string, and
        	// "模式" is appended; for example, mode 2 yields the day string followed by 模式, which
        	// then fills the prompt template.
        	String modeStr = (BNSettingManager.getNaviDayAndNightMode() == 2 ? JarUtils.getResources()
                    .getString(R.string.nsdk_string_day_night_mode_day) : JarUtils.getResources().getString(
                    R.string.nsdk_string_day_night_mode_night))
                    + "模式";
            TTSPlayerControl.playTTS(JarUtils.getResources().getString(R.string.nav_voice_scene_director_daynight, modeStr), 0);
            BNSettingManager.setFirstClickDayNight(false);
        }
    }
    
}
