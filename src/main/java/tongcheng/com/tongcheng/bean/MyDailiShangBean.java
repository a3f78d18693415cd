/*
 * Holds a status, a message and a list of account records that carry signing and ownership
 * indicators in addition to the common profile fields.
 */
package tongcheng.com.tongcheng.bean;

import java.util.List;

public class MyDailiShangBean {

    public String msg;
    public int status;
    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public String avatar;
        public String user_name;
        public String phone;
        public String password;
        public int type;
        public int state;
        public int security;
        public int credit_score;
        /**
         * register_time and revise_time are long here, while InstallListBean and LoginSuccessBean
         * use int for the same names, so moving values from here into those beans needs a cast.
         */
        public long register_time;
        public long revise_time;
        public int admin_id;
        public String remark;
        public String contact_name;
        public String address;
        public String tel;
        public String lng;
        public String lat;
        public String scale;
        public String documents_features;
        public String city;
        public String record;
        public String serve_type;
        public String serve_area;
        public String business_license_no;
        public String idno;
        public String suf_pic;
        public String now_task;
        /**
         * is_train is an int here but a String in MapDataBean_DailiShang, so the two cannot be
         * assigned to each other directly.
         */
        public int is_train;
        public String overall_score;
        public String install_score;
        public String address_detail;
        public String balance;
        public int is_sign;
        public int sign_type;//签约类型
        /**
         * The listed role codes skip 3, so the comment gives no meaning for that value.
         */
        public int sign_identity;//角色标识 1 工程师 2服务商 4 客户（商户）5客户（个人）
        public int install_status;//是否有安装工在自己名下
        public int install_id;//有的话 安装工的id
        public int factor_status;//是否有加工厂在自己名下
    }
}
