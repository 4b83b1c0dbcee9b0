/*
 * Gives a TextView a small shadow offset 1 px down, with 2 px blur and black at 0x66 alpha.
 */
package utils;

import android.graphics.Color;
import android.widget.TextView;

public class ViewUtils {

    /** A soft dark shadow under the text, so it reads on a light or busy background. */
    public static void setTextShadow(TextView textView) {
        textView.setShadowLayer(2f, 0f, 1f, Color.parseColor("#66000000"));
    }
}
