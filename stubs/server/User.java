// Stand-in for the app's own HTTP backend (its server is not available here): part of a small in-memory replacement.
package server;

/**
 * Stand-in backend: one account as the server keeps it. The public fields are the JSON fields the
 * app's beans read (Gson writes them as they are); tests may set any of them, e.g. {@code is_pledge = 1}
 * or {@code balance = 500}.
 */
public class User {
    public int id;
    public String phone = "";
    public transient String password = "";
    public transient String alias = "";
    /** 0 no role yet, 1 企业发单, 2 个人发单, 3 代理商, 4 个人抢单, 5 安装人员. */
    public int type;
    /** 0 normal; anything else blocks actions (checkPledge answers 3). */
    public int state;
    public int security;
    public int credit_score = 100;
    public int register_time;
    public int revise_time;
    public int admin_id;
    public String user_name = "";
    public String avatar = "";
    public String remark = "";
    public String contact_name = "";
    public String address = "";
    public String address_detail = "";
    public String tel = "";
    public String lng = "";
    public String lat = "";
    public String scale = "";
    public String documents_features = "";
    public String city = "";
    public String record = "";
    public String serve_type = "";
    public String serve_area = "";
    public String business_license_no = "";
    public String idno = "";
    public String suf_pic = "";
    public String now_task = "0";
    public int is_train;
    public String overall_score = "";
    public String install_score = "";
    public String ali_account = "";
    public String ali_real_name = "";
    /** 1 deposit paid, 2 not paid. */
    public int is_pledge = 2;
    /** 1 profile complete, 2 not. */
    public int is_write = 2;
    /** Wallet balance in yuan; sent as a "0.00" string. */
    public double balance;
    /** The agent an installer is signed with, 0 for none. */
    public int factor_id;
}
