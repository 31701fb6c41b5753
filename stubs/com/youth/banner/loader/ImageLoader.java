// Stand-in for the unserved banner library (com.youth.banner): loads one banner image (a URL,
// file, resource id, ...) into the ImageView that the Banner made for it.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
