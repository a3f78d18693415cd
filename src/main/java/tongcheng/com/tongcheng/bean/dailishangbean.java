package tongcheng.com.tongcheng.bean;

/**
 * Reply of m/user_dl: {"status":1,"msg":"","data":{"factor_id":int}}, the current user's agent.
 */
public class dailishangbean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int factor_id;

        public int getFactor_id() {
            return factor_id;
        }
    }
}
