/*
 * Builds the user-facing text and prompts for the navigation voice broadcast settings. It works
 * from DiySpeakManager.INSTANCE state, BNSettingManager flags and the current route plan. Most
 * strings come from JarUtils resources, but the switch-guide prompts are literals.
 * getBroadcastState folds the broadcast switch and three setting-page flags into one code, which
 * isStandardBroadcast tests. getSwitchGuideTip chains route-guide checks and returns null unless
 * every check holds and either the start or the end counts as strange.
 */
package com.baidu.navisdk.module.diyspeak;

import com.baidu.navisdk.R;
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner;
import com.baidu.navisdk.comapi.setting.BNSettingManager;
import com.baidu.navisdk.framework.MessageCenter;
import com.baidu.navisdk.model.datastruct.RoutePlanNode;
import com.baidu.navisdk.model.modelfactory.ModelFactory;
import com.baidu.navisdk.model.modelfactory.RoutePlanModel;
import com.baidu.navisdk.util.jar.JarUtils;

public class DiySpeakHelper {

    public DiySpeakHelper() {}

    /**
     * Maps the speak mode to a resource string. Any mode other than 0, 1, 6 and 7 returns the
     * initial empty string, and mode 0 with broadcast off reuses the mode-7 detail text.
     */
    public static String getSpeakItemsText() {
        String itemText = "";
        int speakMode = DiySpeakManager.INSTANCE.getSpeakMode();
        switch (speakMode) {
            case 0:
                if (DiySpeakManager.INSTANCE.isVoiceBroadcastEnabled()) { // 语音播报开启
                    itemText = JarUtils.getResources().getString(R.string.nsdk_diy_speak_items_standard);
                } else { // 语音播报未开启
                    itemText = JarUtils.getResources().getString(R.string.nsdk_diy_speak_items_detail);
                }
                break;
            case 1:
                itemText = JarUtils.getResources().getString(R.string.nsdk_diy_speak_items_simple);
                break;
            case 6:
                itemText = JarUtils.getResources().getString(R.string.nsdk_diy_speak_items_user_define);
                break;
            case 7:
                itemText = JarUtils.getResources().getString(R.string.nsdk_diy_speak_items_detail);
                break;
            default:
                break;
        }
        return itemText;
    }

    public static String getSubtitleText() {
        // Unlike getSpeakItemsText, this null-checks INSTANCE, so a missing manager yields the
        // disabled subtitle rather than failing.
        if (DiySpeakManager.INSTANCE != null && DiySpeakManager.INSTANCE.isVoiceBroadcastEnabled()) {
            return JarUtils.getResources().getString(R.string.nsdk_string_diy_speak_subtitle_enabled);
        } else {
            return JarUtils.getResources().getString(R.string.nsdk_string_diy_speak_subtitle_disabled);
        }
    }

    /**
     * 自定义播报相关的设置状态
     * <p>
     * -2 - 开启语音播报，已进入播报内容设置页
     * 0 - 开启语音播报，未点击工具箱设置项且未进入导航语音设置页
     * -1 - 未开启语音播报
     * -3 - 开启语音播报，已点击工具箱设置项或已进入导航语音设置页
     */
    private static int getBroadcastState() {
        if (DiySpeakManager.INSTANCE != null && DiySpeakManager.INSTANCE.isVoiceBroadcastEnabled()) { // 开启语音播报
            // 已进入播报内容设置页
            if (BNSettingManager.isEnteredBroadcastContentSettingPage()) {
                return -2;
            } else if (BNSettingManager.isClickedSettingItemInToolBox() || BNSettingManager.isEnteredNaviVoiceSettingPage()) {
                //已点击工具箱设置项或已进入导航语音设置页
                return -3;
            } else {
                //都没点击，也未进入
                return 0;
            }
        } else {
            //未开启语音播报
            return -1;
        }
    }

    /**
     * 开启语音播报且未点击或进入相关设置时返回 true
     */
    public static boolean isStandardBroadcast() {
        // States -1, -2 and -3 all give false; only broadcast on with none of the three flags set
        // gives true.
        return getBroadcastState() == 0;
    }

    public static String getSwitchGuideTip() {
        String guideText = null;
        if (DiySpeakManager.INSTANCE != null && DiySpeakManager.INSTANCE.isVoiceBroadcastEnabled()
                && com.baidu.navisdk.ui.routeguide.RouteGuideStatus.naviType != 2) {
            // Limits the tip to while the stored show count is below 2; this method never
            // increments that count itself.
            if (BNSettingManager.getDiySwitchGuideShowTimes() < 2) {
                if (2 != BNSettingManager.getVoiceMode() && 3 != BNSettingManager.getVoiceMode()) {
                    if (DiySpeakManager.INSTANCE.getSpeakMode() == 6 || DiySpeakManager.INSTANCE.getSpeakMode() == 1) { // 自定义或简约
                        if (com.baidu.navisdk.ui.routeguide.control.RouteGuideViewController.getInstance().isStateShowing(119)) {
                            if (!BNRoutePlaner.getInstance().isSpecialRoutePlan()) {
                                RoutePlanModel routePlanModel = (RoutePlanModel) ModelFactory.getInstance().getModel("RoutePlanModel");

                                boolean isEndStrangePoint = false;
                                boolean isStartStrangePoint = false;
                                RoutePlanNode endNode = routePlanModel.getEndNode();
                                RoutePlanNode startNode = routePlanModel.getStartNode();
                                // A district ID of 0 or less counts as not strange without asking
                                // MessageCenter.
                                isStartStrangePoint = startNode != null && startNode.mDistrictID > 0 && MessageCenter.isStrangeDistrict(startNode.mDistrictID);

                                // The start check wins: when the start is strange, the end node
                                // and the remaining distance are never examined.
                                if (isStartStrangePoint) { // 始点在陌生区域
                                    guideText = "当前不在常驻地，需要切换到标准模式播报吗？";
                                } else {
                                    // && binds tighter than ||, so a remaining distance above
                                    // 100000 sets the flag on its own, even with a null end node;
                                    // e.g. end district 0 and 150000 remaining gives true.
                                    isEndStrangePoint = endNode != null && endNode.mDistrictID > 0
                                            && MessageCenter.isStrangeDistrict(endNode.mDistrictID)
                                            || com.baidu.navisdk.ui.routeguide.control.RouteGuideDataController.getInstance().getRemainingDistance() > 100000;
                                    if (isEndStrangePoint) { // 终点在陌生区域
                                        guideText = "行驶陌生路段，需要切换到标准模式播报吗？";
                                    }
                                }
                            }
                        }
                    }

                }
            }

        }
        // Null means no tip should be shown.
        return guideText;
    }
}
