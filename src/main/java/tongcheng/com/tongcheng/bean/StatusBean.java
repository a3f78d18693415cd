/*
 * Carries only a status code and a message, with no payload.
 */
package tongcheng.com.tongcheng.bean;

public class StatusBean {

    public int status;
    public String msg;
}
