// Stand-in for NoHttp 1.1's StringRequest (not served by any registry): a request whose result is the body text.
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.RequestMethod;

public class StringRequest extends Request<String> {
    public StringRequest(String url) {
        this(url, RequestMethod.GET);
    }

    public StringRequest(String url, RequestMethod method) {
        super(url, method);
    }

    @Override
    String parse(String body) {
        return body;
    }
}
