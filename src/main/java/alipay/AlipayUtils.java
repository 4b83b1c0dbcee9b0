/*
 * PayTask.payV2 blocks until the cashier finishes, so it runs on a new thread and only the
 * resultStatus value is posted back to the main thread.
 */
package alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付宝支付：在子线程中调起支付宝收银台，结果（resultStatus）回到主线程。
 */
public class AlipayUtils {

    public static void pay(Activity activity, String orderStr, Callback callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // The second argument shows the SDK's loading indicator.
            Map<String, String> result = new PayTask(activity).payV2(orderStr, true);
            handler.post(() -> callback.onResult(result.get("resultStatus")));
        }).start();
    }

    public interface Callback {
        void onResult(String resultStatus);
    }
}
