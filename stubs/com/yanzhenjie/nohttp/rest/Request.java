// Stand-in for NoHttp 1.1's Request (not served by any registry): the url, the method and the parameters
// added to it; sent by RequestQueue.
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.FileBinary;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class Request<Result> {
    final String url;
    final RequestMethod method;
    /** Parameters in the order added; each value is a String or a File. */
    final List<String> keys = new ArrayList<>();
    final List<Object> values = new ArrayList<>();

    protected Request(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    public Request<Result> add(String key, String value) {
        return put(key, value == null ? "" : value);
    }

    public Request<Result> add(String key, int value) {
        return put(key, String.valueOf(value));
    }

    public Request<Result> add(String key, File file) {
        return put(key, file);
    }

    public Request<Result> add(String key, FileBinary binary) {
        return put(key, binary.getFile());
    }

    private Request<Result> put(String key, Object value) {
        keys.add(key);
        values.add(value);
        return this;
    }

    /** Turns the response body into the result handed to the listener. */
    abstract Result parse(String body);
}
