// Stand-in for the navigation SDK's file helpers (the SDK can't be had).
package com.baidu.navisdk.util.common;

import java.io.File;
import java.io.IOException;

public class FileUtils {

    /** Deletes the file; a file that is there and can't be deleted is an IOException. */
    public static void delete(String path) throws IOException {
        File file = new File(path);
        if (file.exists() && !file.delete()) {
            throw new IOException("cannot delete " + path);
        }
    }
}
