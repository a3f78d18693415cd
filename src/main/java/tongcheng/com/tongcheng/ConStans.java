/*
 * Builds every server endpoint the app calls as a static string by appending a path to the base
 * server address, so the base must end with a slash. All fields are computed once, when the class
 * is first loaded. Reassigning BaseUrl_Test later leaves every derived URL unchanged, so the
 * system property has to be set before the class is first used. The fields are public and not
 * final, so any code can overwrite them.
 */
package tongcheng.com.tongcheng;

public class ConStans {

    //测试
    // The server's address is a setting: the system property "tongcheng.server" (this address is its default).
    public static String BaseUrl_Test = System.getProperty("tongcheng.server", "http://203.0.113.10:8000/");
    /**
     * Prefix for uploaded files: a relative path returned by the server, such as an avatar path,
     * is appended to it to form a full file URL.
     */
    public static String BaseUrl_Test_url = BaseUrl_Test + "uploads/";
    /**
     * Drops the base address's final character, so the default, which ends in '/', becomes the
     * same address without its trailing slash.
     */
    public static String BanBenGengXin = BaseUrl_Test.substring(0, BaseUrl_Test.length() - 1);

    /**
     * The push-message endpoints use the m/ prefix, like most paths below; two upload endpoints
     * further down use file/ instead.
     */
    public static String MessageUrl = BaseUrl_Test + "m/app_push_xi";                 //消息列表
    public static String MessageContentUrl = BaseUrl_Test + "m/app_push_xi_details";  //消息内容

    public static String XiaoxiNumUrl = BaseUrl_Test + "m/is_message";

    public static String daili = BaseUrl_Test + "m/user_dl";

    public static String Login_url = BaseUrl_Test + "m/login";

    public static String ShenShuUrl = BaseUrl_Test + "m/user_complaint";

    /**
     * Same path as OrderDetialButton_Url, so both constants reach the editOrder endpoint.
     */
    public static String ShanchuUrl  = BaseUrl_Test + "m/editOrder";

    public static String RegisterSend_url = BaseUrl_Test + "m/register";// 注册

    public static String ForgetPassword_url = BaseUrl_Test + "m/forget";// 忘记密码

    public static String UpShenfen_Url = BaseUrl_Test + "m/selectRole";// 选择角色

    public static String UpShenfenTest_Url = BaseUrl_Test + "m/selectRoleTest";

    public static String UpChangInfo_Url = BaseUrl_Test + "m/perfectInfo";// 提交个人信息


    /**
     * Three image upload endpoints exist: two under file/, for several images or one image, and
     * one under m/ for a single image.
     */
    public static String UpImage_Url = BaseUrl_Test + "file/uploadImgs";// 上传图片

    public static String UpOneImage_Url = BaseUrl_Test + "file/uploadOneImg"; //上传单张图片

    public static String NewUpOneImage_Url = BaseUrl_Test + "m/az_image"; //上传单张图片


    public static String YinHang_Url = BaseUrl_Test + "m/addBankCard";//添加银行卡


    public static String FuWuLeixing_Url = BaseUrl_Test + "m/serveType";//获取服务类型


    public static String FuwuArea_Url= BaseUrl_Test + "m/serveArea";//获取服务区域


    public static String SendOrder_Url= BaseUrl_Test + "m/addOrder";//发单

    /**
     * Saving a draft order and fetching it back use two separate paths, backup and get_backup.
     */
    public static String SaveOrder_Url= BaseUrl_Test + "m/backup";//暂存订单

    public static String ChaXunOrder_Url= BaseUrl_Test + "m/get_backup";//查询暂存订单

    public static String OrderList_Url= BaseUrl_Test + "m/userOrder";//获取订单列表

    public static String DeleteOrder_Url= BaseUrl_Test + "/m/delOrder";//删除订单


    public static String OrderDetial_Url= BaseUrl_Test + "m/seaOrder";//订单详情

    public static String BankCardList_Url= BaseUrl_Test + "m/listBankCard";//银行卡列表

    public static String OrderDetialButton_Url= BaseUrl_Test + "m/editOrder";//订单按钮

    public static String XinYongFen_Url= BaseUrl_Test + "m/listCredit";//信用分列表

    public static String GengXinGeRenXinXi_Url= BaseUrl_Test + "m/updateUser";//更新个人信息


    public static String UpdataImage_Url= BaseUrl_Test + "m/updatePic";//更新图片


    public static String UpdataAddress_Url= BaseUrl_Test + "m/updateAddress";//更新信息中的地址



    public static String QueRenPeople_Url= BaseUrl_Test + "m/grabList";//来单列表


    public static String DrwaPointInMap_Url= BaseUrl_Test + "m/listOrder";//地图标点




    public static String OutLogin_Url= BaseUrl_Test + "m/quit";//退出登录




    public static String InstallPerson_Url= BaseUrl_Test + "m/seaInstallUser";//安装工人信息


    public static String InfoDetial_Url= BaseUrl_Test + "m/seaUser";//个人详细信息

    public static String DaiLiShangPoint_Url= BaseUrl_Test + "m/seaAgent";//代理商打点

    public static String MyDailiShang_Url= BaseUrl_Test + "m/seaFactorUser";//我的代理商


    public static String Jieyue_Url= BaseUrl_Test + "m/signCancel";//解约


    public static String Qianyue_Url= BaseUrl_Test + "m/signInfo";//签约


    public static String YueDetial_Url= BaseUrl_Test + "m/signData";//合同详情


    public static String GuanYuWoMenUrl= BaseUrl_Test + "m/webpage";//关于我们

    public static String LiuYanFanKuiUrl= BaseUrl_Test + "m/feedback";//留言反馈


    public static String GongSiGuiMoUrl= BaseUrl_Test + "m/companyScale";//公司规模


    public static String XiaoXiLieBiaoUrl= BaseUrl_Test + "m/msgList";//消息列表




    /**
     * The recharge endpoints differ only by payment channel: Alipay, WeChat and wallet each get
     * their own path.
     */
    public static String ZhiFuUrl= BaseUrl_Test + "m/aliapppay";//支付宝充值


    public static String WeiXinZhiFuUrl= BaseUrl_Test + "m/wechatpay";//微信充值



    public static String QianBaoZhiFuUrl= BaseUrl_Test + "m/walletpay";//钱包充值

    public static String ShiFouJiaoGuoYaJinUrl= BaseUrl_Test + "m/checkPledge";//是否缴纳押金接口地址

    public static String ZhuXiaoShenFenUrl= BaseUrl_Test + "m/delUser";//注销身份

    /**
     * Withdrawals likewise use one path per channel, Alipay and WeChat.
     */
    public static String ZhiFuBaoTiXianUrl= BaseUrl_Test + "m/aliapptransfer";//支付宝提现

    public static String WechatTiXianUrl= BaseUrl_Test + "m/wx_mention";//微信提现


    public static String PeiZhiXinXiUrl= BaseUrl_Test + "m/appSet";//配置信息


    public static String QianBaoMingXi= BaseUrl_Test + "m/purse_details";//钱包明细


}
