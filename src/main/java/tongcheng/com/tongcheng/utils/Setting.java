/*
 * Static wrappers around the shared preferences held in MyApps.preferences, each setter and getter
 * pair covering one value under a key from Fields. Every setter opens an editor, puts one value
 * and calls commit, which writes to disk synchronously on the calling thread. Getters fall back to
 * a default when the key is absent: an empty string for text, 0 for most integers, -1 for the temp
 * value and "0.00" for the balance. MyApps.preferences must already be initialised before any
 * method here is called, since each one dereferences it directly.
 */
package tongcheng.com.tongcheng.utils;

import tongcheng.com.tongcheng.Fields;
import tongcheng.com.tongcheng.base.MyApps;

/**
 * 作用    设置保存
 */
public class Setting {


    /**
     * 清除数据
     */
    public static void clear(){
        // Removes every key in the file at once, not only the ones written here; afterwards each
        // getter returns its default, so getYuE gives "0.00" and getTemp gives -1 rather than an
        // empty string or 0.
        MyApps.preferences.edit().clear().commit();
    }
    /**
     * 保存密码
     */
    public static void setMM(String numberText){
        // The commit result, which reports whether the write succeeded, is discarded here and in
        // every other setter.
        MyApps.preferences.edit().putString(Fields.MM,numberText).commit();
    }

    /**
     * 保存账号
     */
    public static void setZH(String numberText){
        MyApps.preferences.edit().putString(Fields.ZH,numberText).commit();
    }

    /*账号*/
    public static String getZH(){
        // Returns an empty string until setZH has been called, so callers test for emptiness to
        // tell whether an account was saved.
        return MyApps.preferences.getString(Fields.ZH,"");
    }
    /*密码*/
    public static String getMM(){
        return MyApps.preferences.getString(Fields.MM,"");
    }

    //-------------------------------------------------------------登录端------------------------------
    /*保存手机号*/
    public static void setPhone(String phoneNum){
        MyApps.preferences.edit().putString(Fields.phone,phoneNum).commit();
    }
    /*获取手机号*/
    public static String getPhone(){
        return MyApps.preferences.getString(Fields.phone,"");
    }
    /*保存身份*/
    public static void setShenfen(int shenfen){
        MyApps.preferences.edit().putInt(Fields.shenfen,shenfen).commit();
    }
    /*获取身份*/
    public static Integer getShenfen(){
        // Returns 0 when nothing was saved, so 0 serves as the unset identity; the int is boxed
        // into an Integer.
        return MyApps.preferences.getInt(Fields.shenfen,0);
    }


    /*保存服务地区*/
    public static void setFuwuArea(String area){
        MyApps.preferences.edit().putString(Fields.fuwuarea,area).commit();
    }
    /*获取服务地区*/
    public static String getFuwuArea(){
        return MyApps.preferences.getString(Fields.fuwuarea,"");
    }
    /*保存服务地区*/
    public static void setFuwuArea1(String area){
        // The fuwuarea1 key is separate from fuwuarea, so writing one area leaves the other
        // unchanged.
        MyApps.preferences.edit().putString(Fields.fuwuarea1,area).commit();
    }
    /*获取服务地区*/
    public static String getFuwuArea1(){
        return MyApps.preferences.getString(Fields.fuwuarea1,"");
    }



    public static void setTemp(int temp){
        MyApps.preferences.edit().putInt(Fields.temp,temp).commit();
    }
    public static Integer getTemp(){
        // The default of -1 lets callers tell a value that was never saved apart from a stored 0.
        return MyApps.preferences.getInt(Fields.temp,-1);
    }












    //服务类型
    /*保存*/
    public static void setFuwuLeixing(String leixing){
        MyApps.preferences.edit().putString(Fields.fuwuleixing,leixing).commit();
    }
    /*获取*/
    public static String getFuwuLeixing(){
        return MyApps.preferences.getString(Fields.fuwuleixing,"");
    }
    /*保存*/
    public static void setFuwuLeixing1(String leixing){
        // As with the area pair, fuwuleixing1 is an independent key from fuwuleixing.
        MyApps.preferences.edit().putString(Fields.fuwuleixing1,leixing).commit();
    }
    /*获取*/
    public static String getFuwuLeixing1(){
        return MyApps.preferences.getString(Fields.fuwuleixing1,"");
    }
    //------------------------------------------------------------上传信息------------------------------
    /*保存ID*/
    public static void setId(int id_id){
        MyApps.preferences.edit().putInt(Fields.ID,id_id).commit();
    }
    /*获取保存*/
    public static Integer getId(){
        // Returns 0 when no id has been saved.
        return MyApps.preferences.getInt(Fields.ID,0);
    }



    //保存用户信用分
    public static void setXinYongFen(int credit_score) {
        MyApps.preferences.edit().putInt(Fields.XINGYONG,credit_score).commit();
    }
    /*获取用户信用分*/
    public static Integer getXinYongFen() {
        return MyApps.preferences.getInt(Fields.XINGYONG,0);
    }



    //保存用户所在地址
    public static void setAddress(String address) {
        MyApps.preferences.edit().putString(Fields.ADDRESS,address).commit();
    }
    public static String getAddress() {
        return MyApps.preferences.getString(Fields.ADDRESS,"");
    }
    //保存用户详细地址
    public static void setAddress_detail(String address_detail) {
        MyApps.preferences.edit().putString(Fields.ADDRESSDETIAL,address_detail).commit();
    }
    public static String getAddress_detail() {
        return MyApps.preferences.getString(Fields.ADDRESSDETIAL,"");
    }
    //保存服务规模
    public static void setGuiMo(String scale) {
        MyApps.preferences.edit().putString(Fields.GUIMO,scale).commit();
    }
    public static String getGuiMo() {
        return MyApps.preferences.getString(Fields.GUIMO,"");
    }
    //用户头像
    public static void setTouXiang(String avatar) {
        MyApps.preferences.edit().putString(Fields.TOUXIANG,avatar).commit();
    }
    public static String getTouXiang() {
        return MyApps.preferences.getString(Fields.TOUXIANG,"");
    }
    //保存用户名称
    public static void setUserName(String user_name) {
        MyApps.preferences.edit().putString(Fields.USERNAME,user_name).commit();
    }
    public static String getUserName() {
        return MyApps.preferences.getString(Fields.USERNAME,"");
    }
    //保存用户余额
    public static void setYuE(String balance) {
        MyApps.preferences.edit().putString(Fields.YUe,balance).commit();
    }
    public static String getYuE() {
        // The balance is kept as text, and the default of "0.00" gives a zero amount to display
        // before the first save.
        return MyApps.preferences.getString(Fields.YUe,"0.00");
    }
    //保存经度
    public static void setJinDu(double longitude) {
        // The double is stored as text by string concatenation; for example 116.397 is saved as
        // "116.397". Callers must convert it back themselves and handle the empty default before
        // parsing.
        MyApps.preferences.edit().putString(Fields.JINDU,longitude+"").commit();
    }
    public static String getJinDu() {
        return MyApps.preferences.getString(Fields.JINDU,"");
    }
    //保存纬度
    public static void setWeiDu(double latitude) {
        // Same text storage as the longitude; for example 39.9 is saved as "39.9".
        MyApps.preferences.edit().putString(Fields.WEIDU,latitude+"").commit();
    }
    public static String getWeiDu() {
        return MyApps.preferences.getString(Fields.WEIDU,"");
    }
    //保存用户所属区域
    public static void setArea(String area) {
        MyApps.preferences.edit().putString(Fields.SSQ,area).commit();
    }
    public static String getArea() {
        return MyApps.preferences.getString(Fields.SSQ,"");
    }
    /*资历*/
    public static void setZiLi(String ziLi) {
        MyApps.preferences.edit().putString(Fields.ZILI,ziLi).commit();
    }
    public static String getZiLi() {
        return MyApps.preferences.getString(Fields.ZILI,"");
    }
    /*证书*/
    public static void setZhenShu(String zhenshu) {
        MyApps.preferences.edit().putString(Fields.ZHYENSHU,zhenshu).commit();
    }
    public static String getZhenShu() {
        return MyApps.preferences.getString(Fields.ZHYENSHU,"");
    }

    /*身份证*/
    public static void setShenFenNo(String IDNO) {
        MyApps.preferences.edit().putString(Fields.SHENFENNO,IDNO).commit();
    }
    public static String getShenFenNo() {
        return MyApps.preferences.getString(Fields.SHENFENNO,"");
    }



    /*联系电话*/
    public static void setLianXiDianHua(String IDNO) {
        // Despite the parameter name, the value is stored under the LIANXIDIANHUA key, which is
        // separate from SHENFENNO.
        MyApps.preferences.edit().putString(Fields.LIANXIDIANHUA,IDNO).commit();
    }
    public static String getLianXiDianHua() {
        return MyApps.preferences.getString(Fields.LIANXIDIANHUA,"");
    }


    /*设置支付宝帐户*/
    public static void setZhiFuBaoZhangHu(String zhiFuBaoZhangHu) {
        MyApps.preferences.edit().putString(Fields.ZhiFuBaoZhangHu,zhiFuBaoZhangHu).commit();
    }
    /*获取支付宝帐户*/
    public static String getZhiFuBaoZhangHu() {
        return MyApps.preferences.getString(Fields.ZhiFuBaoZhangHu,"");
    }

    /*设置支付宝帐户名*/
    public static void setZhiFuBaoZhangHuName(String zhiFuBaoZhangHuName) {
        // The account name is kept under its own key, so it can be saved or read without the
        // account itself.
        MyApps.preferences.edit().putString(Fields.ZhiFuBaoZhangHuName,zhiFuBaoZhangHuName).commit();
    }
    /*获取支付宝帐户名*/
    public static String getZhiFuBaoZhangHuName() {
        return MyApps.preferences.getString(Fields.ZhiFuBaoZhangHuName,"");
    }

    /*设置微信帐户*/
    public static void setWeiXinZhangHu(String WeiXinZhangHu) {
        MyApps.preferences.edit().putString(Fields.WeiXinZhangHu,WeiXinZhangHu).commit();
    }
    /*获取微信帐户*/
    public static String getWeiXinZhangHu() {
        return MyApps.preferences.getString(Fields.WeiXinZhangHu,"");
    }


    /*设置微信帐户名*/
    public static void setWeiXinZhangHuName(String WeiXinZhangHuName) {
        MyApps.preferences.edit().putString(Fields.WeiXinZhangHuName,WeiXinZhangHuName).commit();
    }
    /*获取微信帐户名*/
    public static String getWeiXinZhangHuName() {
        return MyApps.preferences.getString(Fields.WeiXinZhangHuName,"");
    }


    public static void setBeiZhu(String beizhu) {
        MyApps.preferences.edit().putString(Fields.BeiZhu,beizhu).commit();
    }

    public static String getBeiZhu() {

        // Returns an empty string until setBeiZhu has been called.
        return MyApps.preferences.getString(Fields.BeiZhu,"");
    }
}
