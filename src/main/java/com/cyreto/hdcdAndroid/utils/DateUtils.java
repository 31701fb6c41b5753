package com.cyreto.hdcdAndroid.utils;

import java.util.UUID;

/**
 * Date and id helpers.
 */
public class DateUtils {

    /**
     * A fresh random id of 32 hex digits (a UUID without its dashes); UserPostParmUtils uses it
     * as the AES key and takes the IV from characters 3 to 18.
     */
    public static String getMyUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
