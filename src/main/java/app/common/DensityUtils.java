/*
 * Needs no Context. Adding 0.5 before truncating rounds to the nearest pixel, e.g. 10dp at density
 * 2.75 gives 28px.
 */
package app.common;

import android.content.res.Resources;

/**
 * dp to px with the display's density.
 */
public class DensityUtils {

    public static int dp2px(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
