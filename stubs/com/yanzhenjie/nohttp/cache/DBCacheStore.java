// Stand-in for NoHttp 1.1's database cache store (not served by any registry): accepted by the config, but
// nothing is cached; every request goes to the server.
package com.yanzhenjie.nohttp.cache;

import android.content.Context;

public class DBCacheStore {
    public DBCacheStore(Context context) {
    }

    public DBCacheStore setEnable(boolean enable) {
        return this;
    }
}
