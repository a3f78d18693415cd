/*
 * Holds the WeChat open platform app id and app secret as constants, plus a mutable static login
 * flag that starts as false.
 */
package tongcheng.com.tongcheng.wechat;

public class WechatConstants {
    //==========需要你填充的常量==============
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";//你微信开放平台的appid
    public static final String APP_SECRET ="YOUR_WECHAT_APP_SECRET";//你微信开放平台的appsecret
    public static boolean isLoginMark = false;//微信登录标记
}
