package com.cyreto.hdcdAndroid.ui.util;

public class PDVersionNameUtils {

    /**
     * Whether the server's version name (dotted numbers, e.g. "1.2.10") is newer than the
     * client's; missing parts count as 0.
     */
    public static boolean getPDVersion(String server, String client) {
        String[] s = server.split("\\.");
        String[] c = client.split("\\.");
        for (int i = 0; i < Math.max(s.length, c.length); i++) {
            int sv = i < s.length ? Integer.parseInt(s[i].trim()) : 0;
            int cv = i < c.length ? Integer.parseInt(c[i].trim()) : 0;
            if (sv != cv) {
                return sv > cv;
            }
        }
        return false;
    }
}
