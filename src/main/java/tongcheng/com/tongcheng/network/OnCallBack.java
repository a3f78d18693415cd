/*
 * Callback that receives a request's what code, response string and tag.
 */
package tongcheng.com.tongcheng.network;

public interface OnCallBack {
    void OnSuccess(int what, String result,Object tag);
}
