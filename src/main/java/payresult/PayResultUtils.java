/*
 * Classifies Alipay resultStatus strings into outcome groups.
 */
package payresult;

/**
 * 支付宝 resultStatus：9000 成功，8000 处理中，4000 失败，6001 用户取消，6002 网络出错。
 */
public class PayResultUtils {

    /** The order was not paid: payment failed or the network failed. */
    public static boolean isFailed(String resultStatus) {
        // A null or unknown status (including 9000 and 8000) is not counted as failed.
        return "4000".equals(resultStatus) || "6002".equals(resultStatus);
    }

    public static boolean isCancelled(String resultStatus) {
        return "6001".equals(resultStatus);
    }

    /**
     * Same check under a second spelling.
     */
    public static boolean isCanceled(String resultStatus) {
        return isCancelled(resultStatus);
    }

    /** Not paid for any reason: failed, network error or cancelled. */
    public static boolean isPayFailed(String resultStatus) {
        return isFailed(resultStatus) || isCancelled(resultStatus);
    }

    /** 服务器接收到支付请求，但在处理过程中发生错误。 */
    public static boolean isProcessError(String resultStatus) {
        // 4000 is matched both here and by isFailed, so a caller can test for it alone.
        return "4000".equals(resultStatus);
    }
}
