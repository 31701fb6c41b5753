// Stand-in for the unserved Baidu map SDK: a marker icon, from a drawable resource or a bitmap.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

public final class BitmapDescriptor {
    private final int resId;
    private final Bitmap bitmap;
    private Drawable drawable;

    BitmapDescriptor(int resId, Bitmap bitmap) {
        this.resId = resId;
        this.bitmap = bitmap;
    }

    Drawable getDrawable(Context context) {
        if (drawable == null) {
            drawable = bitmap != null ? new BitmapDrawable(context.getResources(), bitmap)
                    : ContextCompat.getDrawable(context, resId);
        }
        return drawable;
    }
}
