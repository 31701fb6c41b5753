package com.cyreto.hdcdAndroid.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.UUID;

/**
 * Dates of the goods-source screens. A send date travels as "yyyy-MM-dd" (gssendtime) and is
 * edited as a count of days from today.
 */
public class DateUtils {

    private static final String PATTERN = "yyyy-MM-dd";

    /**
     * Whole days from today to the date dt ("yyyy-MM-dd"; a time part after it is ignored).
     * Negative for a past date, 0 for an empty or unreadable one.
     */
    public static long dateDiff(String dt) {
        if (dt == null || dt.trim().length() < PATTERN.length()) {
            return 0;
        }
        try {
            Calendar day = Calendar.getInstance();
            day.setTime(new SimpleDateFormat(PATTERN, Locale.CHINA).parse(dt.trim().substring(0, PATTERN.length())));
            Calendar today = getAfterDay(0);
            // Both at midnight; rounding absorbs a daylight-saving hour.
            return Math.round((day.getTimeInMillis() - today.getTimeInMillis()) / 86400000.0);
        } catch (ParseException e) {
            return 0;
        }
    }

    /** Midnight of the day that is days after today. */
    public static Calendar getAfterDay(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar;
    }

    /** The calendar's day as "yyyy-MM-dd". */
    public static String printCalendar(Calendar calendar) {
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(calendar.getTime());
    }

    /**
     * A new random id of 32 hex digits (a UUID without its dashes): UserPostParmUtils uses it as
     * the AES-256 key and takes the IV from characters 3 to 18.
     */
    public static String getMyUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
