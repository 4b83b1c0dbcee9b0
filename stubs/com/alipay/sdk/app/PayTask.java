// Stands in for the Alipay SDK's PayTask (the Alipay cashier): the user cancels unless a test's own call says the next payment goes through.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Takes an order string and answers a result map with "resultStatus": "4000" (failed) for an
 * order string without an order number, else "6001" (the user cancelled). Only {@link #payNext()},
 * a test's own call, makes the next payment answer "9000".
 */
public class PayTask {
    private static boolean payNext;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status;
        synchronized (PayTask.class) {
            if (orderInfo == null || !orderInfo.contains("out_trade_no=")) {
                status = "4000";
            } else {
                // The real cashier reports what the user did in Alipay; here 9000 comes only from
                // a prior payNext, and nothing is paid.
                status = payNext ? "9000" : "6001";
                payNext = false;
            }
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "");
        return result;
    }

    /** A test's own call: the next order handed to the cashier is paid. */
    public static synchronized void payNext() {
        payNext = true;
    }
}
