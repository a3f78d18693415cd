// Stand-in for NoHttp 1.1's InitializationConfig (not served by any registry): timeouts, retry count and
// cookie jar used by every request.
package com.yanzhenjie.nohttp;

import android.content.Context;

import com.yanzhenjie.nohttp.cache.DBCacheStore;
import com.yanzhenjie.nohttp.cookie.DBCookieStore;

import java.net.CookieManager;

public class InitializationConfig {
    public final int connectTimeout;
    public final int readTimeout;
    public final int retry;
    /** Null when no enabled cookie store was configured. */
    public final CookieManager cookieManager;

    private InitializationConfig(Builder builder) {
        connectTimeout = builder.connectTimeout;
        readTimeout = builder.readTimeout;
        retry = builder.retry;
        cookieManager = builder.cookieStore == null ? null : builder.cookieStore.getCookieManager();
    }

    public static Builder newBuilder(Context context) {
        // The context is ignored by this stub, so NoHttp.getInitializeConfig can pass null when it
        // builds the defaults.
        return new Builder();
    }

    public static class Builder {
        private int connectTimeout = 10 * 1000;
        private int readTimeout = 10 * 1000;
        private int retry;
        private DBCookieStore cookieStore;

        private Builder() {
        }

        public Builder connectionTimeout(int millis) {
            connectTimeout = millis;
            return this;
        }

        public Builder readTimeout(int millis) {
            readTimeout = millis;
            return this;
        }

        public Builder cacheStore(DBCacheStore cacheStore) {
            return this;
        }

        public Builder cookieStore(DBCookieStore cookieStore) {
            this.cookieStore = cookieStore;
            return this;
        }

        public Builder networkExecutor(OkHttpNetworkExecutor executor) {
            return this;
        }

        /** Extra attempts after a failed connection. */
        public Builder retry(int count) {
            retry = count;
            return this;
        }

        public InitializationConfig build() {
            return new InitializationConfig(this);
        }
    }
}
