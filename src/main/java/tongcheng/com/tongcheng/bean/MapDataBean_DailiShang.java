/*
 * Holds a status, a message and a list of account records with profile, location, training,
 * scoring and balance fields, all public and unset until assigned.
 */
package tongcheng.com.tongcheng.bean;

import java.util.List;

public class MapDataBean_DailiShang {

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
        /**
         * is_train is a String here but an int in MyDailiShangBean and YongHuLieBiaoBean, so
         * values cannot pass between these beans without conversion.
         */
        public String is_train;
        public String overall_score;
        public String install_score;
        public String address_detail;
        public String balance;

        /**
         * An int flag kept apart from the string fields; it reads 0 until assigned.
         */
        public int is_sign;
    }
}
