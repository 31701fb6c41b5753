// Stand-in for the unserved ShareSDK: looks up a share target by name.
package cn.sharesdk.framework;

public final class ShareSDK {
    private ShareSDK() {
    }

    /** Any name gives a target that sends nothing. */
    public static Platform getPlatform(String name) {
        return new Platform();
    }
}
