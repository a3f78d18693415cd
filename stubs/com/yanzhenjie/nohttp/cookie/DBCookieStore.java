// Stand-in for NoHttp 1.1's database cookie store (not served by any registry): while enabled, cookies are
// kept in memory (java.net.CookieManager) for the life of the process.
package com.yanzhenjie.nohttp.cookie;

import android.content.Context;

import java.net.CookieManager;
import java.net.CookiePolicy;

public class DBCookieStore {
    private final CookieManager manager = new CookieManager(null, CookiePolicy.ACCEPT_ALL);
    private boolean enable = true;

    public DBCookieStore(Context context) {
    }

    public DBCookieStore setEnable(boolean enable) {
        this.enable = enable;
        return this;
    }

    /** The cookie jar requests use, or null while the store is disabled. */
    public CookieManager getCookieManager() {
        return enable ? manager : null;
    }
}
