/*
 * Screen width in pixels, and dp-to-pixel conversion rounded to the nearest pixel.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;

public class ScreenUtils {

    public static int getScreenWidth() {
        // Uses system resources, so no Context is needed.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(Context context, int dp) {
        // Adding 0.5 rounds to the nearest pixel: 3 dp at density 2.75 is 8.25, then 8.75, then 8.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
