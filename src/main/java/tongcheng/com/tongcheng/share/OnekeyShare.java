package tongcheng.com.tongcheng.share;

import android.content.Context;

import cn.sharesdk.framework.Platform;

/**
 * 一键分享: collects what to share and opens the page that offers the share platforms.
 */
public class OnekeyShare {

    private final Platform.ShareParams shareParams = new Platform.ShareParams();

    /**
     * 关闭sso授权: share through the web sign-in instead of a platform's own app. The share
     * stand-in signs in nowhere, so there is no switch to hand this to.
     */
    public void disableSSOWhenAuthorize() {
        // Nothing to switch off: the stand-in Platform has no single-sign-on setting.
    }

    public void setTitle(String title) {
        shareParams.setTitle(title);
    }

    public void setTitleUrl(String titleUrl) {
        shareParams.setTitleUrl(titleUrl);
    }

    public void setText(String text) {
        shareParams.setText(text);
    }

    public void setImageUrl(String imageUrl) {
        shareParams.setImageUrl(imageUrl);
    }

    public void setUrl(String url) {
        shareParams.setUrl(url);
    }

    /**
     * 启动分享GUI
     */
    public void show(Context context) {
        new OnekeyShareThemeImpl(shareParams).show(context);
    }
}
