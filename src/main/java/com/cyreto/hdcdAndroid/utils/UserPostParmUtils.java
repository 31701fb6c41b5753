/*
 * Packs a parameter map into an encrypted request body: the map is serialized to JSON and
 * AES-encrypted with a fresh UUID as key, and that key and the IV are RSA-encrypted with a public
 * key.
 */
package com.cyreto.hdcdAndroid.utils;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UserPostParmUtils {
   //AES加密使用
    public static Map<String, ArrayList<String>> getMap(Map mData) {
        String sData = new Gson().toJson(mData);
        //提交数据用户key 为一个琐
        String myUUID = DateUtils.getMyUUID();
        // The IV is characters 3 to 18 of the UUID, 16 characters long. A UUID shorter than 19
        // characters makes this call throw.
        String iv = myUUID.substring(3, 19);
        Map<String, ArrayList<String>> map = new HashMap<String, ArrayList<String>>();
        String encrypt = AesEncryptionUtil.encrypt(sData, myUUID, iv);
        ArrayList<String> keylist = new ArrayList<>();
        keylist.add("key");
        keylist.add("iv");
        keylist.add("data");

        ArrayList<String> valuelist = new ArrayList<>();
        valuelist.add(RSA.encryptByPublic(myUUID));
        valuelist.add(RSA.encryptByPublic(iv));
        valuelist.add(encrypt);

        // If any of the three values is empty the method returns null instead of a partial map, so
        // callers must check for null.
        for (int i = 0; i < valuelist.size(); i++) {
            if (TextUtils.isEmpty(valuelist.get(i))) {
                map = null;
                break;
            }
        }

        if (map != null) {
            // The two lists are parallel: "key", "iv" and "data" pair by index with the RSA key,
            // the RSA IV and the AES data.
            map.put("keylist", keylist);
            map.put("valuelist", valuelist);
        }
        return map;
    }

}
