/*
 * Application class that runs at process start. It keeps a static application context and the
 * default SharedPreferences, configures NoHttp for the whole app and starts JPush. The static
 * fields are set only in onCreate, so reads made before it return null. NoHttp gets 30-second
 * connect and read timeouts, cache and cookie stores backed by a database, an OkHttp network layer
 * and two retries.
 */
package tongcheng.com.tongcheng.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import cn.jpush.android.api.JPushInterface;

import com.mob.MobApplication;
import com.yanzhenjie.nohttp.InitializationConfig;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.OkHttpNetworkExecutor;
import com.yanzhenjie.nohttp.cache.DBCacheStore;
import com.yanzhenjie.nohttp.cookie.DBCookieStore;

public class MyApps extends MobApplication {

    private static Context mContext;


    public static Context getContext() {

        return mContext;
    }

    /**
     * Held only in memory on this instance and never written to preferences, so it is lost when
     * the process ends.
     */
    private String strOpenid;

    public String getOpenid() {

        return strOpenid;
    }

    public void setOpenid(String openid) {

        strOpenid = openid;
    }

    public static SharedPreferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        //Nohttp
        InitializationConfig config = InitializationConfig.newBuilder(this)
                // 全局连接服务器超时时间，单位毫秒。
                .connectionTimeout(30 * 1000)
                // 全局等待服务器响应超时时间，单位毫秒。
                .readTimeout(30 * 1000)
                // 配置缓存，保存到数据库DBCacheStore。
                .cacheStore(
                        new DBCacheStore(this).setEnable(true)
                )
                // 配置Cookie持久化，保存到数据库DBCookieStore。
                .cookieStore(
                        new DBCookieStore(this).setEnable(true)
                )
                // 配置网络层，使用OkHttp。
                .networkExecutor(
                        new OkHttpNetworkExecutor()
                )
                // 配置重试次数。
                .retry(2)
                .build();

        // NoHttp must be initialised before any request is created, which is why this runs in
        // onCreate.
        NoHttp.initialize(config);

        Logger.setDebug(true); // 开启NoHttp的调试模式, 配置后可看到请求过程、日志和错误信息。
        Logger.setTag("NoHttpSample"); // 设置NoHttp打印Log的TAG。

        //极光
        JPushInterface.setDebugMode(true);
        // JPush starts after NoHttp, with its debug logging turned on by the line above.
        JPushInterface.init(this);
    }
}
