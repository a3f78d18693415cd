// Stand-in for NoHttp 1.1's Logger (not served by any registry): debug switch and tag for the request log.
package com.yanzhenjie.nohttp;

import android.util.Log;

public class Logger {
    private static boolean sDebug;
    private static String sTag = "NoHttp";

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    public static void setTag(String tag) {
        sTag = tag;
    }

    /** Logs a failed request while debug is on. */
    public static void w(String message, Throwable e) {
        if (sDebug) Log.w(sTag, message, e);
    }
}
