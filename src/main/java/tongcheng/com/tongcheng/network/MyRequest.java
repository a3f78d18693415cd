/*
 * Wraps a NoHttp string request and keeps the chosen HTTP method in a public field, GET unless a
 * constructor says otherwise.
 */
package tongcheng.com.tongcheng.network;

import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class MyRequest extends StringRequest {
    public RequestMethod requestMethod = RequestMethod.GET;

    public MyRequest(String url) {
        super(url);
        requestMethod = RequestMethod.GET;
    }

    public MyRequest(String url, RequestMethod requestMethod) {
        super(url, requestMethod);
        this.requestMethod = requestMethod;
    }

    /**
     * Updates only the field here and makes no call into the superclass.
     */
    public void setRequestMethod(RequestMethod requestMethod) {
        this.requestMethod = requestMethod;
    }

}
