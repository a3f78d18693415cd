/*
 * Holds a status, a message and one account record with profile, location, scoring and balance
 * fields.
 */
package tongcheng.com.tongcheng.bean;

public class PeoPleDetialBean {

    public String msg;
    public int status;
    public DataBean data;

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
         * The register and revise times are long, matching MyDailiShangBean but not YueDetialBean,
         * where they are int.
         */
        public long register_time;
        public long revise_time;
        /**
         * admin_id is a String here, while the other beans in this package hold it as an int, so
         * it must be parsed before any numeric comparison.
         */
        public String admin_id;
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
        public String is_train;
        public String overall_score;
        public String install_score;
        public String address_detail;
        public String balance;
        public int is_sign;
    }
}
