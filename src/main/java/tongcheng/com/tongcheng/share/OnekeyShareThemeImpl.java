/*
 * show picks the landscape or portrait platform page from the current configuration and hands it
 * this object. The page calls share back with the platform the user taps. share attaches a
 * listener that toasts success, failure with the error's message, or cancellation, then sends the
 * same ShareParams object whichever platform is picked.
 */
package tongcheng.com.tongcheng.share;

import android.content.Context;
import android.content.res.Configuration;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import tongcheng.com.tongcheng.utils.ShowToast;

/**
 * Shows the platform page fitting the screen's orientation and shares to the platform picked
 * there, telling the user the outcome.
 */
public class OnekeyShareThemeImpl {

    /**
     * Held by reference, so values set through OnekeyShare before a platform is tapped still reach
     * the share.
     */
    private final Platform.ShareParams shareParams;

    public OnekeyShareThemeImpl(Platform.ShareParams shareParams) {
        this.shareParams = shareParams;
    }

    public void show(Context context) {
        PlatformPage page;
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            page = new PlatformPageLand(this);
        } else {
            page = new PlatformPagePort(this);
        }
        page.show(context);
    }

    void share(Platform platform) {
        // Attached before share is called, so this call's outcome reaches these toasts.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
                ShowToast.showToast("分享成功");
            }

            @Override
            public void onError(Platform platform, int action, Throwable error) {
                ShowToast.showToast("分享失败：" + error.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int action) {
                ShowToast.showToast("分享已取消");
            }
        });
        platform.share(shareParams);
    }
}
