// Stand-in for the unserved PictureSelector library (com.luck.picture.lib): request code, selection
// mode and media type constants.
package com.luck.picture.lib.config;

public final class PictureConfig {

    /** The request code the screens use for a pick. */
    public static final int CHOOSE_REQUEST = 188;

    /** Selection mode allowing several files; any other mode returns one. */
    public static final int MULTIPLE = 2;

    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;

    private PictureConfig() {
    }
}
