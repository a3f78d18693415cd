// Stand-in for the WeChat SDK sign-in request (no WeChat here): IWXAPI.sendReq refuses it (returns false).
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;

public final class SendAuth {

    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }
}
