/*
 * Holds the string keys under which the app's user and form values are stored or passed, one
 * public static field per key. Most values equal their field names, but some differ: ZH holds
 * "zZH", ZHYENSHU holds "ZHENSHU", and the account fields use upper-case values such as
 * "WEIXINZHANGHU". The fields are not final, so changing or reassigning a value changes the key
 * that every reader of that field uses.
 */
package tongcheng.com.tongcheng;

public class Fields {

    public static String phone="phone";
    public  static String MM="MM";
    public  static String ZH="zZH";

    public  static String shenfen="shenfen";

    public static String fuwuarea="fuwuarea";

    public static String fuwuarea1="fuwuarea1";

    public static String temp="temp";

    public static String fuwuleixing="fuwuleixing";

    public static String fuwuleixing1="fuwuleixing1";

    public static String ID="ID";

    public static String XINGYONG="XINGYONG";

    public static String ADDRESS="ADDRESS";

    public static String ADDRESSDETIAL="ADDRESSDETIAL";

    public static String GUIMO="GUIMO";

    public static String TOUXIANG="TOUXIANG";

    public static String USERNAME="USERNAME";

    public static String YUe="YUe";

    public static String JINDU="JINDU";

    public static String WEIDU="WEIDU";

    public static String SSQ="SSQ";

    public static String ZILI="ZILI";

    public  static String ZHYENSHU="ZHENSHU";

    public  static String SHENFENNO="SHENFENNO";   //身份证号



    public  static String LIANXIDIANHUA="LIANXIDIANHUA";


    public  static String WeiXinZhangHu="WEIXINZHANGHU";


    public  static String WeiXinZhangHuName="WEIXINZHANGHUNAME";


    public  static String ZhiFuBaoZhangHu="ZHIFUBAOZHANGHU";


    public  static String ZhiFuBaoZhangHuName="ZHIFUBAOZHANGHUNAME";

    public  static String BeiZhu="BeiZhu";


}
