package com.cyreto.hdcdAndroid.ui;

import java.util.regex.Pattern;

/**
 * Regular-expression checks of form input.
 */
public class ZZUtils {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * True for an 11-digit mainland mobile number: 1, then 3 to 9, then nine digits.
     */
    public static boolean isPhoneRegex(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }
}
