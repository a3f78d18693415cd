/*
 * Holds a status code, a message and a list of account-like records. All fields are public and
 * stay at 0 or null until assigned. The class has no methods, so it only carries data from the
 * code that fills it to the code that reads it.
 */
package tongcheng.com.tongcheng.bean;

import java.util.List;

public class InstallListBean  {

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
         * Stored as int, whose range ends at 2147483647, unlike the long time fields of some
         * sibling beans.
         */
        public int register_time;
        public int revise_time;
        public int admin_id;
        public String remark;
        public String contact_name;
        public String address;
        public String tel;
        /**
         * Coordinates are kept as strings, so callers parse them before any numeric use.
         */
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
        public String balance;
        public String address_detail;
        public int is_sign;
        public int factor_id;
    }



}
