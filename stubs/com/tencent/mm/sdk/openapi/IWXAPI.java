// Stand-in for the WeChat SDK API (no WeChat here): payments answer unpaid, sign-in is refused.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {

    /** Always true. */
    boolean registerApp(String appId);

    /**
     * A PayReq: starts the app's {@code <package>.wxapi.WXPayEntryActivity} with a PayResp intent whose
     * errCode is ERR_USER_CANCEL (-2), and returns true. Any other request (SendAuth.Req): returns false
     * and delivers nothing.
     */
    boolean sendReq(BaseReq req);

    /** Reads a response intent (BaseResp.EXTRA_*) into a PayResp and calls onResp; false when it holds none. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);

    /** Whether package com.tencent.mm is installed. */
    boolean isWXAppInstalled();
}
