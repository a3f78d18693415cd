/*
 * Holds a status, a message, an extra is_message string and one account record rather than a list.
 */
package tongcheng.com.tongcheng.bean;

public class LoginSuccessBean {

    public int status;
    public String msg;
    public String is_message;
    /**
     * A single object, unlike the list-based beans; it stays null until assigned, so readers check
     * it before use.
     */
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
        public int register_time;
        public int revise_time;
        public int admin_id;
        public String remark;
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
        public String address_detail;
        public String ali_account;
        public String ali_real_name;
        /**
         * is_pledge and is_write are ints rather than booleans, so code compares them against
         * numbers.
         */
        public int is_pledge;
        public int is_write;
        public String balance;
    }


}
