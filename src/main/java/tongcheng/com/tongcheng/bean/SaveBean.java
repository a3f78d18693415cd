/*
 * Holds the order draft as a flat set of strings, one per field of the order form, read only
 * through getters. DingDanXiangQingBean's order extends DataBean, so the draft reply and the
 * order-edit reply share these getters, and code that fills the form can read either one the same
 * way.
 */
package tongcheng.com.tongcheng.bean;

/**
 * Reply of m/get_backup, the user's saved order draft: {"status":1,"data":{...}}.
 * All values are kept as text (numbers in the reply are read as their text); the times are
 * as the draft stored them.
 */
public class SaveBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Nothing here changes a value after the reply is parsed, so a caller that edits the draft
     * must keep its own copy of the fields.
     */
    public static class DataBean {
        private String scene_pic;
        private String shop_province;
        private String shop_city;
        private String shop_area;
        private String order_title;
        /**
         * Text, not a number: a caller that computes with it must parse it itself and handle an
         * empty or non-numeric value.
         */
        private String price;
        private String shop_name;
        private String shop_phone;
        private String shop_address;
        private String principal;
        private String phone;
        /**
         * Raw text as stored; only the order-edit reply adds formatted copies of the two times, so
         * the draft gives no display form.
         */
        private String expect_start_time;
        private String expect_end_time;
        /**
         * Also text; a count has to be parsed before any arithmetic.
         */
        private String work_num;
        private String scene_comment;

        public String getScene_pic() {
            return scene_pic;
        }

        public String getShop_province() {
            return shop_province;
        }

        public String getShop_city() {
            return shop_city;
        }

        public String getShop_area() {
            return shop_area;
        }

        public String getOrder_title() {
            return order_title;
        }

        public String getPrice() {
            return price;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_phone() {
            return shop_phone;
        }

        public String getShop_address() {
            return shop_address;
        }

        public String getPrincipal() {
            return principal;
        }

        public String getPhone() {
            return phone;
        }

        public String getExpect_start_time() {
            return expect_start_time;
        }

        public String getExpect_end_time() {
            return expect_end_time;
        }

        public String getWork_num() {
            return work_num;
        }

        public String getScene_comment() {
            return scene_comment;
        }
    }
}
