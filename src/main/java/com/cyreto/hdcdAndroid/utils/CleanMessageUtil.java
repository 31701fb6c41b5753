/*
 * Measures and empties the app's internal cache folder, and also its external cache folder while
 * external storage is mounted. The total comes from getFolderSize, which walks both trees
 * recursively, and getFormatSize shows it in binary units. Clearing walks the same two folders
 * with deleteContents, which empties each subfolder before deleting it.
 */
package com.cyreto.hdcdAndroid.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * The size of the app's caches (internal and external cache folders) and their clearing.
 */
public class CleanMessageUtil {

    /**
     * The total size of the cache folders, formatted ("0K", "12.5KB", "3.2MB"...).
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        // The external cache counts only while storage is mounted; otherwise its size is left out
        // of the total.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /**
     * Deletes what is inside the cache folders; the folders stay.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static void deleteContents(File dir) {
        // A null folder and a listing that cannot be read both give null, and the call then ends
        // quietly.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // A subfolder is emptied first, because File.delete fails on a folder that still
                // holds files.
                deleteContents(child);
            }
            // The result of delete is not checked, so a file that cannot be removed is skipped
            // silently.
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        // A null or missing folder counts as 0 bytes.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Divides by 1024 for each unit and rounds half up to two places. 1536 bytes is 1.5 KB and
     * gives "1.50KB"; 5242880 bytes is 5120 KB, which is 5 MB and gives "5.00MB"; anything under
     * 1024 bytes gives "0K".
     */
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
