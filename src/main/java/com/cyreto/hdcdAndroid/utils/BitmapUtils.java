package com.cyreto.hdcdAndroid.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap helpers: Base64 text for images sent in form fields (signatures) and JPEG quality
 * compression before sharing.
 */
public class BitmapUtils {

    /**
     * Decodes Base64 image text. Gives null when the text is empty or is not an image.
     */
    public static Bitmap base64ToBitmap(String base64) {
        if (base64 == null || base64.isEmpty()) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Encodes the bitmap as PNG and gives it as Base64 text on one line.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Re-encodes the bitmap as JPEG, lowering the quality in steps of 10 (not below 10) until the
     * data is at most maxSizeMb megabytes, and gives the decoded result. Null gives null.
     */
    public static Bitmap qualityCompress(Bitmap bitmap, int maxSizeMb) {
        if (bitmap == null) {
            return null;
        }
        long maxBytes = maxSizeMb * 1024L * 1024L;
        int quality = 100;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        while (baos.size() > maxBytes && quality > 10) {
            quality -= 10;
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        byte[] bytes = baos.toByteArray();
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
