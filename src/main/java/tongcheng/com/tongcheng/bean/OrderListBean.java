/*
 * Holds a status, a message, a userType string and a list of order entries in which each time is a
 * long, most of them with a preformatted string beside it.
 */
package tongcheng.com.tongcheng.bean;

import java.util.List;

public class OrderListBean {

    public String msg;
    public int status;
    /**
     * userType sits at the top level beside the list, so one value covers the whole reply rather
     * than each entry.
     */
    public String userType;
    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public String price;
        public String order_no;
        /**
         * Times are long here, so values beyond 2147483647 fit, unlike the int times in
         * MapDataBean.
         */
        public long expect_start_time;
        public String expect_start_time_format;
        public long expect_end_time;
        public String expect_end_time_format;
        /**
         * finish_time has no *_format partner, unlike the other times, so display code must format
         * it itself.
         */
        public long finish_time;
        public long start_time;
        public String start_time_format;
        public long end_time;
        public String end_time_format;
        public int status;
        public String lat;
        public String lng;
        public String scene_comment;
        public String phone;
        public long create_time;
        public String create_time_format;
        public int account_id;
        public String order_title;
        public String remark;
        public int work_num;
        public int is_bills;
        public String shop_name;
        public String shop_phone;
        public String shop_address;
        public int order_type;
        public String principal;
        public String scene_pic;
        public String work_pic;
        public int grab_id;
        public String comment;
        public long receive_time;
        public String receive_time_format;
        public long issue_time;
        public String issue_time_format;
        public String work_end_pic;
        public String practice_price;
        public String grade_total;
        public String grade_quality;
    }
}
