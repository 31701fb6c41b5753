// Stand-in for the navigation SDK's storage paths (the SDK can't be had): its data folder is a
// folder in the host application's files dir.
package com.baidu.navisdk.util.common;

import com.baidu.navisdk.framework.AppContextHolder;

import java.io.File;

public class StorageUtils {
    private static final StorageUtils INSTANCE = new StorageUtils();

    public static StorageUtils getInstance() {
        return INSTANCE;
    }

    public String getDataPath() {
        File dir = new File(AppContextHolder.getInstance().getApplicationContext().getFilesDir(), "navisdk");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
