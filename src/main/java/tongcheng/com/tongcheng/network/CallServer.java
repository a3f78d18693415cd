package tongcheng.com.tongcheng.network;

import android.content.Context;

import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;

import tongcheng.com.tongcheng.base.MyApps;
import tongcheng.com.tongcheng.utils.MyBaseOnResponseListener;

/**
 * Sends every MyRequest through one shared NoHttp queue, with the method the request was built with.
 * A reply reaches OnCallBack.OnSuccess on the main thread; a failed request only shows "联网失败".
 */
public class CallServer {

    private static CallServer callServer;

    private final RequestQueue requestQueue = NoHttp.newRequestQueue();

    public static synchronized CallServer getInstance() {
        if (callServer == null) {
            callServer = new CallServer();
        }
        return callServer;
    }

    public void addPost(Context context, MyRequest request, int what, OnCallBack callBack) {
        add(context, request, what, callBack);
    }

    // No Context here: a failure is shown with the application context.
    public void addGet(int what, OnCallBack callBack, MyRequest request) {
        add(MyApps.getContext(), request, what, callBack);
    }

    private void add(Context context, MyRequest request, int what, final OnCallBack callBack) {
        requestQueue.add(what, request, new MyBaseOnResponseListener(context) {
            @Override
            public void onSucceed(int what, Response response) {
                super.onSucceed(what, response);
                callBack.OnSuccess(what, (String) response.get(), null);
            }
        });
    }
}
