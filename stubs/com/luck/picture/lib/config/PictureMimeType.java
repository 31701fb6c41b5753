// Stand-in for the unserved PictureSelector library (com.luck.picture.lib): the media kinds that
// can be opened and the kind of a picked file's MIME type.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofImage() {
        return PictureConfig.TYPE_IMAGE;
    }

    /**
     * TYPE_VIDEO for a "video/..." type, TYPE_AUDIO for "audio/...", otherwise TYPE_IMAGE
     * (including an empty type).
     */
    public static int pictureToVideo(String pictureType) {
        if (pictureType != null && pictureType.startsWith("video")) {
            return PictureConfig.TYPE_VIDEO;
        }
        if (pictureType != null && pictureType.startsWith("audio")) {
            return PictureConfig.TYPE_AUDIO;
        }
        return PictureConfig.TYPE_IMAGE;
    }
}
