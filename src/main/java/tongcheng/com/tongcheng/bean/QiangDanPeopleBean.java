/*
 * Holds a status, a message, four picture strings at the top level and a list of account entries,
 * each carrying an order_id and a rel_id beside its profile fields.
 */
package tongcheng.com.tongcheng.bean;

import java.util.List;

public class QiangDanPeopleBean {

    public String msg;
    public int status;
    /**
     * The picture fields belong to the reply, not to each entry, so every entry in data shares
     * them.
     */
    public String work_pic;
    public String scene_pic;
    public String scene_end_pic;
    public String work_end_pic;
    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public int order_id;
        public String user_name;
        public String address;
        public String phone;
        public String serve_type;
        public String documents_features;
        public String record;
        public int rel_id;
        public int admin_id;
        public String business_license_no;
        public String idno;
        public String suf_pic;
        /**
         * Times are int in this bean, so they top out at 2147483647.
         */
        public int register_time;
        public String remark;
        public int revise_time;
        public String avatar;
        public String password;
        public int type;
        public int state;
        public int security;
        public int credit_score;
        public String tel;
        public String scale;
        public String city;
        public String serve_area;
        public String address_detail;
        public String balance;

        public boolean isCheck = false;//是否被选中
    }
}
