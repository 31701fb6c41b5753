package com.cyreto.hdcdAndroid.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption with the service's public key (UserPostParmUtils sends the AES key and IV this
 * way).
 */
public class RSA {

    /**
     * The service's public key, Base64 of its X.509 encoding. The tree holds none: set the real
     * one here. While it is empty every encryption answers "".
     */
    public static String PUBLIC_KEY = "";

    /** Encrypts text with PUBLIC_KEY (RSA/ECB/PKCS1Padding); Base64, or "" on failure. */
    public static String encryptByPublic(String text) {
        if (PUBLIC_KEY.isEmpty()) {
            return "";
        }
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            L.e("RSA", e.toString());
            return "";
        }
    }
}
