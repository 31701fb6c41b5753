package com.cyreto.hdcdAndroid.ui.goods_owner.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text for the date pickers.
 */
public class TimeUtils {

    /**
     * Four-digit year, two-digit month and day, no time part, e.g. "2019-11-05".
     */
    public static String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return format.format(date);
    }
}
