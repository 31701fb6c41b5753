// Stand-in for the unserved ShareSDK: the name of the WechatMoments share target.
package cn.sharesdk.wechat.moments;

public final class WechatMoments {
    public static final String NAME = "WechatMoments";

    private WechatMoments() {
    }
}
