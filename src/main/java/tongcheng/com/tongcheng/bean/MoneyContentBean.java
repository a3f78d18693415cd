/*
 * Holds a status, a message and a list of payment records behind private fields with getter and
 * setter pairs, unlike the public-field beans beside it. Each record pairs raw values (amount,
 * timestamp, pay type, status, type) with matching *_format strings and wraps an is_money flag and
 * a price in a nested object. Getters hand back the stored references directly, so a list obtained
 * from getPruse and then changed by a caller changes this object too.
 */
package tongcheng.com.tongcheng.bean;

import java.util.List;

public class MoneyContentBean {

    private String msg;
    private int status;
    /**
     * The list is named pruse, not data as in the other beans; it stays null until setPruse is
     * called.
     */
    private List<PruseBean> pruse;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<PruseBean> getPruse() {
        return pruse;
    }

    /**
     * Stores the caller's list itself without copying it, so later changes to that list show
     * through getPruse.
     */
    public void setPruse(List<PruseBean> pruse) {
        this.pruse = pruse;
    }

    /**
     * Each record keeps a raw value next to a formatted string for it; the two are separate
     * fields, and no method here keeps them in step.
     */
    public static class PruseBean {
        private int id;
        private String subject;
        private int user_id;
        /**
         * The amount is held as a String, so sums need parsing; total_amount_format is a separate
         * string and is not derived from it here.
         */
        private String total_amount;
        /**
         * An int timestamp, so the largest value it can hold is 2147483647.
         */
        private int timestamp;
        private int paytype;
        private int status;
        private int type;
        private String gmt_create_format;
        /**
         * A nested object rather than a flag: it is null until setIs_money is called, so
         * getIs_money() must be checked before getPrice() is called on it.
         */
        private IsMoneyBean is_money;
        private String timestamp_format;
        private String status_format;
        private String type_format;
        private String paytype_format;
        private String total_amount_format;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public int getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(int timestamp) {
            this.timestamp = timestamp;
        }

        public int getPaytype() {
            return paytype;
        }

        public void setPaytype(int paytype) {
            this.paytype = paytype;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getGmt_create_format() {
            return gmt_create_format;
        }

        public void setGmt_create_format(String gmt_create_format) {
            this.gmt_create_format = gmt_create_format;
        }

        public IsMoneyBean getIs_money() {
            return is_money;
        }

        public void setIs_money(IsMoneyBean is_money) {
            this.is_money = is_money;
        }

        public String getTimestamp_format() {
            return timestamp_format;
        }

        public void setTimestamp_format(String timestamp_format) {
            this.timestamp_format = timestamp_format;
        }

        public String getStatus_format() {
            return status_format;
        }

        public void setStatus_format(String status_format) {
            this.status_format = status_format;
        }

        public String getType_format() {
            return type_format;
        }

        public void setType_format(String type_format) {
            this.type_format = type_format;
        }

        public String getPaytype_format() {
            return paytype_format;
        }

        public void setPaytype_format(String paytype_format) {
            this.paytype_format = paytype_format;
        }

        public String getTotal_amount_format() {
            return total_amount_format;
        }

        public void setTotal_amount_format(String total_amount_format) {
            this.total_amount_format = total_amount_format;
        }

        /**
         * Pairs an int is_money flag with a price string; the two start as 0 and null.
         */
        public static class IsMoneyBean {
            private int is_money;
            private String price;

            public int getIs_money() {
                return is_money;
            }

            public void setIs_money(int is_money) {
                this.is_money = is_money;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
