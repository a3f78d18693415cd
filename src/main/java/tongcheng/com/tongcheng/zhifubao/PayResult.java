package tongcheng.com.tongcheng.zhifubao;

/**
 * Alipay's result string "resultStatus={9000};result={...};memo={...}".
 * The status is "9000" for paid and "8000" while the payment is being confirmed.
 */
public class PayResult {

    private static final String KEY = "resultStatus={";

    private String resultStatus;

    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        int start = rawResult.indexOf(KEY);
        if (start < 0) {
            return;
        }
        start += KEY.length();
        int end = rawResult.indexOf('}', start);
        if (end >= 0) {
            resultStatus = rawResult.substring(start, end);
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
