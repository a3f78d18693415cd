// Stand-in for NoHttp 1.1's NoHttp entry point (not served by any registry): holds the configuration and
// makes string requests and request queues.
package com.yanzhenjie.nohttp;

import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class NoHttp {
    private static InitializationConfig sConfig;

    public static void initialize(InitializationConfig config) {
        sConfig = config;
    }

    /** The configuration given to initialize, or the defaults when there was none. */
    public static InitializationConfig getInitializeConfig() {
        if (sConfig == null) sConfig = InitializationConfig.newBuilder(null).build();
        return sConfig;
    }

    public static Request<String> createStringRequest(String url) {
        return new StringRequest(url);
    }

    public static Request<String> createStringRequest(String url, RequestMethod method) {
        return new StringRequest(url, method);
    }

    public static RequestQueue newRequestQueue() {
        return new RequestQueue();
    }
}
