package app.im.pay;

import java.util.Map;

/**
 * The result map that Alipay's PayTask.payV2 hands back: "resultStatus" ("9000" is paid) and
 * "result".
 */
public class AlipayResult {

    private String resultStatus;
    private String result;

    public AlipayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
