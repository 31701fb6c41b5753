// Stand-in for the unserved PictureSelector library (com.luck.picture.lib). The device gallery and
// camera are not rebuilt: a pick returns, through the caller's onActivityResult, the image files
// found in the folder named by the system property "picker.dir" (default: files dir/picker),
// sorted by name. A folder with fewer than minSelectNum images returns RESULT_CANCELED, as when
// the user backs out. Previews show the images in a full-screen pager; video and audio open in
// the system viewer.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class PictureSelector {

    private static final String EXTRA_PATHS = "com.luck.picture.lib.PATHS";
    private static final String EXTRA_TYPES = "com.luck.picture.lib.TYPES";
    private static final List<String> IMAGE_EXTENSIONS = Arrays.asList("jpg", "jpeg", "png", "gif", "webp", "bmp");

    private final Activity mActivity;
    private int mThemeStyle;

    private PictureSelector(Activity activity) {
        mActivity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** Picks images from the folder; mimeType is PictureMimeType.ofImage(). */
    public Selection openGallery(int mimeType) {
        return new Selection(Integer.MAX_VALUE);
    }

    /** "Takes" one photo: the first image of the folder. */
    public Selection openCamera(int mimeType) {
        return new Selection(1);
    }

    /** Theme of the preview dialog. */
    public PictureSelector themeStyle(int themeStyle) {
        mThemeStyle = themeStyle;
        return this;
    }

    /**
     * Shows the images full screen, starting at position; swipe to move, tap to close.
     */
    public void openExternalPreview(int position, final List<LocalMedia> medias) {
        int theme = mThemeStyle != 0 ? mThemeStyle : android.R.style.Theme_Black_NoTitleBar_Fullscreen;
        final Dialog dialog = new Dialog(mActivity, theme);
        ViewPager pager = new ViewPager(mActivity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return medias.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(mActivity);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                Glide.with(mActivity).load(medias.get(position).getPath()).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(position);
        dialog.setContentView(pager);
        dialog.show();
    }

    public void externalPictureVideo(String path) {
        mActivity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uriOf(path), "video/*"));
    }

    public void externalPictureAudio(String path) {
        mActivity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uriOf(path), "audio/*"));
    }

    /**
     * The files a pick returned; empty for a null or cancelled result.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        ArrayList<String> paths = data.getStringArrayListExtra(EXTRA_PATHS);
        ArrayList<String> types = data.getStringArrayListExtra(EXTRA_TYPES);
        if (paths == null || types == null) {
            return result;
        }
        for (int i = 0; i < paths.size(); i++) {
            result.add(new LocalMedia(paths.get(i), 0, PictureMimeType.ofImage(), types.get(i)));
        }
        return result;
    }

    private static Uri uriOf(String path) {
        return path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
    }

    private static File pickerDir(Context context) {
        String dir = System.getProperty("picker.dir");
        return dir != null ? new File(dir) : new File(context.getFilesDir(), "picker");
    }

    private static String extensionOf(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /**
     * The options of one pick, ended by forResult.
     */
    public final class Selection {
        private int mMaxSelectNum;
        private int mMinSelectNum = 1;
        private int mSelectionMode = PictureConfig.MULTIPLE;

        private Selection(int maxSelectNum) {
            mMaxSelectNum = maxSelectNum;
        }

        public Selection maxSelectNum(int maxSelectNum) {
            mMaxSelectNum = Math.min(mMaxSelectNum, maxSelectNum);
            return this;
        }

        public Selection minSelectNum(int minSelectNum) {
            mMinSelectNum = minSelectNum;
            return this;
        }

        /** Columns of the picker grid; there is no grid here. */
        public Selection imageSpanCount(int imageSpanCount) {
            return this;
        }

        /** PictureConfig.MULTIPLE returns up to maxSelectNum files, any other mode one. */
        public Selection selectionMode(int selectionMode) {
            mSelectionMode = selectionMode;
            return this;
        }

        /**
         * Delivers the folder's images to the activity's onActivityResult(requestCode, ...) on
         * the main thread, after the current message, as a returning picker would.
         */
        public void forResult(final int requestCode) {
            int limit = mSelectionMode == PictureConfig.MULTIPLE ? mMaxSelectNum : 1;
            ArrayList<String> paths = new ArrayList<>();
            ArrayList<String> types = new ArrayList<>();
            File[] files = pickerDir(mActivity).listFiles();
            if (files != null) {
                Arrays.sort(files);
                for (File file : files) {
                    String extension = extensionOf(file);
                    if (paths.size() < limit && file.isFile() && IMAGE_EXTENSIONS.contains(extension)) {
                        paths.add(file.getAbsolutePath());
                        types.add("image/" + ("jpg".equals(extension) ? "jpeg" : extension));
                    }
                }
            }
            final int resultCode = paths.size() >= Math.max(1, mMinSelectNum) ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
            final Intent data = new Intent();
            if (resultCode == Activity.RESULT_OK) {
                data.putStringArrayListExtra(EXTRA_PATHS, paths);
                data.putStringArrayListExtra(EXTRA_TYPES, types);
            }
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    deliver(requestCode, resultCode, data);
                }
            });
        }
    }

    private void deliver(int requestCode, int resultCode, Intent data) {
        try {
            // Activity.onActivityResult is protected; the call still reaches the caller's override.
            Method method = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            method.setAccessible(true);
            method.invoke(mActivity, requestCode, resultCode, data);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
