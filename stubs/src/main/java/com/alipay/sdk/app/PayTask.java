// Stand-in for the Alipay payment SDK (com.alipay.sdk.app.PayTask). No payment service can be
// reached here, so every payment answers unpaid: resultStatus 6001 (the user did not pay).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Pays the given order string; returns the result map (resultStatus, result, memo). */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        // Always answers 6001 with no payment screen or network call, unlike the real SDK's payV2,
        // which runs the payment.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "支付未完成");
        return result;
    }
}
