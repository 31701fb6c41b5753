package com.cyreto.hdcdAndroid.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide loading with one drawable shown while loading and when the url fails or is empty.
 */
public class GlideUtils {

    public static void loadImage(Context context, String url, ImageView imageView, int placeholderRes) {
        RequestOptions options = new RequestOptions()
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .fallback(placeholderRes);
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
