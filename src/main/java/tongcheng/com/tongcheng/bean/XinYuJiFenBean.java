/*
 * Holds a status, a message and a list of titled score entries, each with a long creation time and
 * its formatted string.
 */
package tongcheng.com.tongcheng.bean;

import java.util.List;

public class XinYuJiFenBean {

    public String msg;
    public int status;
    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public int admin_id;
        public int account_id;
        public String title;
        /**
         * score is a String, so totals need parsing.
         */
        public String score;
        public long create_time;
        public int status;
        public String create_time_format;
    }
}
