// Stand-in for the navigation SDK's road-surface rules (the SDK can't be had): which weather makes
// the road surface worth a warning (snow, ice, rain, fog, haze), the warning for it, and whether a
// road report's text names a condition the city's weather doesn't have (snow reported on a dry day).
package com.baidu.navisdk.module.longdistance;

import com.baidu.navisdk.model.datastruct.MeteorInfo;

public class PavementUtils {
    /** Weather word, pavement id, severity, short text, text. Earlier rows win. */
    private static final Object[][] RULES = {
            {"冰", 4, 3, "路面结冰", "前方路面结冰，请减速慢行"},
            {"冻", 4, 3, "路面结冰", "前方路面结冰，请减速慢行"},
            {"雪", 3, 3, "路面积雪", "前方路面积雪，请减速慢行"},
            {"雨", 1, 2, "路面湿滑", "前方路面湿滑，请谨慎驾驶"},
            {"雾", 2, 2, "能见度低", "前方有雾，能见度低，请开启雾灯"},
            {"霾", 2, 2, "能见度低", "前方有霾，能见度低，请谨慎驾驶"},
    };

    public static boolean isCityPavement(String weatherType) {
        return findPavementInfo(weatherType) != null;
    }

    public static MeteorInfo.PavementInfo findPavementInfo(String weatherType) {
        if (weatherType == null) {
            return null;
        }
        for (Object[] rule : RULES) {
            if (weatherType.contains((String) rule[0])) {
                return new MeteorInfo.PavementInfo((Integer) rule[1], (Integer) rule[2], (String) rule[3], (String) rule[4]);
            }
        }
        return null;
    }

    /** True when the report's texts name a weather condition (ice, snow, wet, fog) the weather lacks. */
    public static boolean isMismatchedPavement(String weatherType, String description, String visDescription) {
        String text = (description == null ? "" : description) + (visDescription == null ? "" : visDescription);
        String weather = weatherType == null ? "" : weatherType;
        return (text.contains("结冰") && !weather.contains("冰") && !weather.contains("冻") && !weather.contains("雪"))
                || (text.contains("积雪") && !weather.contains("雪"))
                || (text.contains("湿滑") && !weather.contains("雨") && !weather.contains("雪"))
                || (text.contains("雾") && !weather.contains("雾"));
    }
}
