package tongcheng.com.tongcheng.bean;

/**
 * Reply of m/editOrder when an order is deleted: status and msg.
 */
public class QuXiaoBean {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
