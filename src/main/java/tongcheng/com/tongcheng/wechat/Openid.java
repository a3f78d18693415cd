/*
 * Holds one openid string in a static field shared across the process; it stays empty until
 * setOpenid is called.
 */
package tongcheng.com.tongcheng.wechat;

public class Openid {

    private static String strOpenid = "";

    public static String getOpenid() {
        return strOpenid;
    }

    public static void setOpenid(String openid) {
        strOpenid = openid;
    }
}
