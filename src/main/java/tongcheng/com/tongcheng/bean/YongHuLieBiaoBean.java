/*
 * Holds a status, a message and a list of account entries with profile, payment-account, scoring
 * and signing fields. Every field starts at 0 or null until assigned.
 */
package tongcheng.com.tongcheng.bean;

import java.util.List;

public class YongHuLieBiaoBean {

    public String msg;
    public int status;
    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public String user_name;
        public int type;
        public String documents_features;
        public String business_license_no;
        public String address;
        public String tel;
        public String contact_name;
        public String phone;
        /**
         * alias and is_check appear in this bean but in none of the other account beans here.
         */
        public String alias;
        public int is_check;
        public String suf_pic;
        public String lng;
        public String lat;
        public int state;
        public String scale;
        public String password;
        public String city;
        public String record;
        public String avatar;
        public String remark;
        public String now_task;
        /**
         * is_train is an int, as in MyDailiShangBean, not a String as in PeoPleDetialBean.
         */
        public int is_train;
        public String overall_score;
        public String install_score;
        public String address_detail;
        public String balance;
        public int security;
        public int credit_score;
        public int is_sign;
        public int is_pledge;
        public int is_write;
        /**
         * The ali_* strings also appear in LoginSuccessBean with the same names and types.
         */
        public String ali_account;
        public String ali_real_name;
        public int admin_id;
        public String idno;
    }
}
