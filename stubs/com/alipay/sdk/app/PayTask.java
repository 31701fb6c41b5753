// Stand-in for the unserved Alipay SDK. There is no payment service here, so billing answers
// unpaid: pay() returns at once with a result whose resultStatus is not "9000" (the code's success
// value), so the payment counts as not completed.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showPayLoading) {
        return "resultStatus={4000};memo={payment service unavailable, not paid};result={}";
    }
}
