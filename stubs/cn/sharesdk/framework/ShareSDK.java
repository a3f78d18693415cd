// Stand-in for the ShareSDK entry point (no share service here): lists a fixed set of platforms, each
// failing its shares (see Platform).
package cn.sharesdk.framework;

public class ShareSDK {

    private static final Platform[] PLATFORMS = {
            new Platform("Wechat"), new Platform("WechatMoments"), new Platform("QQ"), new Platform("SinaWeibo")};

    public static Platform[] getPlatformList() {
        return PLATFORMS.clone();
    }

    /** The platform of that name, or null. */
    public static Platform getPlatform(String name) {
        for (Platform p : PLATFORMS) {
            if (p.getName().equals(name)) {
                return p;
            }
        }
        return null;
    }
}
