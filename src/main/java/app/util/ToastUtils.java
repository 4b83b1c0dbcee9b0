/*
 * Shows a short toast from any thread by posting it to the main looper.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.soldador.idphoto.MyApplication;

/**
 * Short toasts from any thread: the toast is posted to the main looper with the app context.
 */
public class ToastUtils {
    public static void show(final String text) {
        // Even on the main thread the toast is posted, so it appears after the current message
        // finishes.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(MyApplication.getContext(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
