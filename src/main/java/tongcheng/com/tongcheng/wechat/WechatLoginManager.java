package tongcheng.com.tongcheng.wechat;

import android.content.Context;

import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import tongcheng.com.tongcheng.utils.ShowToast;

/**
 * 微信登录: asks WeChat to sign the user in (scope snsapi_userinfo) so that the withdrawal can
 * name the user's WeChat account (its openid, kept in Openid). Without WeChat, or when WeChat
 * refuses the request, the user is told so.
 */
public class WechatLoginManager {

    private static WechatLoginManager instance;
    private final IWXAPI api;

    private WechatLoginManager(Context context) {
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), WechatConstants.APP_ID);
        api.registerApp(WechatConstants.APP_ID);
    }

    public static WechatLoginManager getInstance(Context context) {
        if (instance == null) {
            instance = new WechatLoginManager(context);
        }
        return instance;
    }

    public void loginByWebchat() {
        if (!api.isWXAppInstalled()) {
            ShowToast.showToast("您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "tongcheng_wx_login";
        if (!api.sendReq(req)) {
            ShowToast.showToast("微信授权失败");
        }
    }
}
