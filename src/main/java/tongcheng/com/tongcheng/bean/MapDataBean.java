/*
 * Holds a status, a message and a list of order-like entries with price, schedule, position and
 * shop fields.
 */
package tongcheng.com.tongcheng.bean;

import java.util.List;

public class MapDataBean {

    public String msg;
    public int status;
    public List<DataBean> data;

    public static class DataBean {
        public int id;
        /**
         * Price and day_count are strings, so any arithmetic parses them first.
         */
        public String price;
        public String order_no;
        public int start_time;
        public int end_time;
        public int expect_start_time;
        public int expect_end_time;
        public int status;
        /**
         * lat and lng are strings here, while every time field in this entry is an int.
         */
        public String lat;
        public String lng;
        public String phone;
        public int create_time;
        public int account_id;
        public String order_title;
        public int work_num;
        public int is_bills;
        public String shop_name;
        public String shop_phone;
        public String shop_address;
        public int order_type;
        public String principal;
        public String scene_pic;
        public String scene_comment;
        public String work_pic;
        public String day_count;


        public int is_in; //是否已报名 0 未报名 1已报名
    }
}
