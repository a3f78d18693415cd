// Stand-in for NoHttp 1.1's RequestMethod (not served by any registry): the two methods the app uses.
package com.yanzhenjie.nohttp;

public enum RequestMethod {
    GET, POST
}
