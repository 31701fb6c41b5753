/*
 * Callback for an asynchronous task: a Bitmap on success, or a failure signal.
 */
package com.hyphenate.easeui.utils;

import android.graphics.Bitmap;

public interface AsyncResponse {
    //异步接口
    void onDataReceivedSuccess(Bitmap bitmap);

    void onDataReceivedFailed();
}
