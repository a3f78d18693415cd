// Stand-in for NoHttp 1.1's Response (not served by any registry): the parsed result of a finished request.
package com.yanzhenjie.nohttp.rest;

public class Response<Result> {
    private final Result result;
    final boolean succeed;

    Response(Result result, boolean succeed) {
        this.result = result;
        this.succeed = succeed;
    }

    /** The body as the request parsed it; null when nothing was received. */
    public Result get() {
        return result;
    }
}
