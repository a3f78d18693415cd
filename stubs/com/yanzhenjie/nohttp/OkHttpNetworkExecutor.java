// Stand-in for NoHttp's OkHttp network executor (not served by any registry): only a marker for the config;
// every request is sent with HttpURLConnection whatever executor is configured.
package com.yanzhenjie.nohttp;

public class OkHttpNetworkExecutor {
}
