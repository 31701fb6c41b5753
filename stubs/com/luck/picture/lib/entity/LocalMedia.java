// Stand-in for the unserved PictureSelector library (com.luck.picture.lib): one picked or shown
// media file.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String path;
    private final String pictureType;

    /**
     * path is a file path or URL and pictureType a MIME type such as "image/jpeg" ("" for an
     * image of unknown type). duration (ms) and mimeType (a PictureConfig.TYPE_ value) are not
     * read by anyone here.
     */
    public LocalMedia(String path, long duration, int mimeType, String pictureType) {
        this.path = path;
        this.pictureType = pictureType;
    }

    public String getPath() {
        return path;
    }

    public String getPictureType() {
        return pictureType;
    }
}
