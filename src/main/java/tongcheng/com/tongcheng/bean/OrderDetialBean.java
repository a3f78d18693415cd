/*
 * Holds a status, a message and one order record, not a list, with pricing, shop location, photo,
 * grading and schedule fields. Most times come twice, as a raw string and as a *_format string,
 * and whoever fills the object must set both.
 */
package tongcheng.com.tongcheng.bean;

public class OrderDetialBean {

    public String msg;
    public int status;
    /**
     * A single record, so it stays null until assigned and readers check it before use.
     */
    public DataBean data;

    public static class DataBean {
        /**
         * Grades are strings, so any numeric comparison parses them first.
         */
        public String grade_total;
        public String grade_quality;
        public int id;
        public String remark;
        public String order_no;
        public String price;
        /**
         * start_time and end_time are strings here but long in OrderListBean, so a list entry
         * cannot be copied field by field into this record without conversion.
         */
        public String start_time;
        public String end_time;
        public int status;
        public String lat;
        public String lng;
        public String shop_province;
        public String shop_city;
        public String shop_area;
        public String shop_address;
        public String phone;
        public String create_time;
        public String create_time_format;
        public int account_id;
        public int grab_id;
        public String order_title;
        public String day_count;
        public String shop_phone;
        public int order_type;
        public String issue_time;
        public String issue_time_format;
        public int is_bills;
        public String comment;

        public int work_num;
        public String shop_name;
        public String scene_pic;//现场照片
        public String work_pic;//施工设计图
        public String scene_comment;
        public String principal;
        public String receive_time;
        public String receive_time_format;
        public String work_end_pic;
        public String scene_end_pic;

        public String finish_time_format;
        public String expect_start_time_format;
        public String expect_end_time_format;
        public String start_time_format;
        public String end_time_format;
        
        public String practice_price;//实际工资
        public String finish_time;//完成时间

        /**
         * The expected times are also strings, with their *_format partners declared above.
         */
        public String expect_start_time;
        public String expect_end_time;
    }
}
