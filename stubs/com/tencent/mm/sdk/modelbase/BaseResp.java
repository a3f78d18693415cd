// Stand-in for the WeChat SDK response base class (no WeChat here). The stand-in delivers a response as
// an Intent with the EXTRA_* keys below, which IWXAPI.handleIntent reads back.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
    }

    /** int: the response type, e.g. PayResp.TYPE_PAY. */
    public static final String EXTRA_TYPE = "wxapi_resp_type";
    /** int: errCode. */
    public static final String EXTRA_ERR_CODE = "wxapi_resp_err_code";
    /** String: errStr. */
    public static final String EXTRA_ERR_STR = "wxapi_resp_err_str";

    public int errCode;
    public String errStr;

    public abstract int getType();
}
