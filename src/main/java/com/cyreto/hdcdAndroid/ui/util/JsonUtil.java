/*
 * Two one-call wrappers: one parses text into a JSONObject, the other maps it onto a class with a
 * new Gson.
 */
package com.cyreto.hdcdAndroid.ui.util;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

    /**
     * Malformed text throws JSONException to the caller.
     */
    public static JSONObject stringToJson(String json) throws JSONException {
        return new JSONObject(json);
    }

    public static <T> T jsonToBean(String json, Class<T> clazz) {
        return new Gson().fromJson(json, clazz);
    }
}
