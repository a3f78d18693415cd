// Stand-in for the app's own HTTP backend (its server is not available here): part of a small in-memory replacement.
package server;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in backend: one order. Times are Unix seconds (their "_format" texts are added when sent).
 * status: 0 待抢单, 8 待选抢单方, 2 待施工, 3 待确认施工, 4 施工中, 1 待确认完成, 5 施工完成, 6 订单完成, 7 已取消.
 */
public class Order {
    public int id;
    public String order_no = "";
    public int account_id;
    public int order_type;
    public String price = "";
    public String practice_price = "";
    public String shop_name = "";
    public String shop_phone = "";
    public String shop_province = "";
    public String shop_city = "";
    public String shop_area = "";
    public String shop_address = "";
    public String lng = "";
    public String lat = "";
    public String principal = "";
    public String phone = "";
    public String order_title = "";
    public String scene_comment = "";
    public int work_num;
    public long expect_start_time;
    public long expect_end_time;
    public long create_time;
    public long issue_time;
    public long start_time;
    public long end_time;
    public long finish_time;
    public long receive_time;
    public String day_count = "";
    public int status;
    public int grab_id;
    public int is_bills;
    public String scene_pic = "";
    public String work_pic = "";
    public String scene_end_pic = "";
    public String work_end_pic = "";
    public String grade_total = "";
    public String grade_quality = "";
    public String comment = "";
    public String remark = "";
    /** Users who deleted it from their list (m/delOrder). */
    public transient Set<Integer> hiddenFor = new HashSet<>();
}
