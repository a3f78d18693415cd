/*
 * Holds a status, a message and one account record with profile fields plus signing, training and
 * ownership indicators.
 */
package tongcheng.com.tongcheng.bean;

public class YueDetialBean {

    public DataBean data;
    public int status;
    public String msg;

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
         * register_time and revise_time are int here but long in PeoPleDetialBean, so values over
         * 2147483647 fit only there.
         */
        public int register_time;
        public int revise_time;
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
        public String install_score;
        public String balance;
        public String overall_score;
        public String address_detail;


        public int is_sign;
        /**
         * sign_id appears only in this bean among those in this package; it is 0 until assigned.
         */
        public int sign_id;
        public int sign_type;// 签约类型
        public int sign_identity;// 角色标识 1 工程师 2服务商 4 客户（商户）5客户（个人）
        public int is_train; //判断是否完成培训模块
        public int install_status;//判断是否有安装工在自己的名下
        public int factor_status;//判断是否有加工厂在自己的名下
        public int factor_id;//加工厂id
    }
}
