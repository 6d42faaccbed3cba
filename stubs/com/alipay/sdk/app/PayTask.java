// Stand-in for the Alipay client SDK's PayTask (not served by any registry here): no payment is made, every pay answers "cancelled by the user".
package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Answers every payment as cancelled (status 6001), in the "key={value};" form the callers parse,
 * so the pay flow reaches its not-paid branch.
 */
public class PayTask {

    static final String CANCELLED = "resultStatus={6001};memo={用户中途取消};result={}";

    public PayTask(Activity activity) {
    }

    /**
     * Called off the main thread by the caller; returns at once since no payment screen exists.
     */
    public String pay(String orderInfo, boolean showLoading) {
        return CANCELLED;
    }
}
