// Stand-in for the Alipay payment task (no Alipay here): every payment answers unpaid, in Alipay's
// result string form with status 6001 (cancelled).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo) {
        return "resultStatus={6001};result={};memo={此处无支付宝，未支付}";
    }
}
