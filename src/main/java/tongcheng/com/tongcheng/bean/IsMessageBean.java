package tongcheng.com.tongcheng.bean;

/**
 * Reply of m/is_message: {"status":1,"msg":"","data":{"is_message":0|1}}.
 */
public class IsMessageBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * 0 no unread message, 1 unread messages.
         */
        private int is_message;

        public int getIs_message() {
            return is_message;
        }
    }
}
