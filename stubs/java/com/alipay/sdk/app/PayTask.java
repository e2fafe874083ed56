/*
 * Stand-in for Alipay's PayTask (com.alipay.sdk, not served). Alipay is a billing service that can't be had here:
 * payV2 answers unpaid in the map the Alipay app returns, keys
 * resultStatus / result / memo, with resultStatus "6001" (cancelled by the user). Only a test's own call to
 * setResultStatus may give another answer (e.g. "9000", paid).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String resultStatus = "6001";

    /** For tests only: the resultStatus the next payments answer with. */
    public static void setResultStatus(String status) {
        resultStatus = status;
    }

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", "9000".equals(resultStatus) ? "" : "用户中途取消");
        return result;
    }
}
