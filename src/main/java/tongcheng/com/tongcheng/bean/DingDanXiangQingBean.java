package tongcheng.com.tongcheng.bean;

/**
 * Reply of m/seaOrder read by the order form when an order is edited: {"status","msg","data":{...}}.
 * The order has the draft's fields, with its dates also as formatted text.
 */
public class DingDanXiangQingBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends SaveBean.DataBean {
        private String expect_start_time_format;
        private String expect_end_time_format;

        public String getExpect_start_time_format() {
            return expect_start_time_format;
        }

        public String getExpect_end_time_format() {
            return expect_end_time_format;
        }
    }
}
