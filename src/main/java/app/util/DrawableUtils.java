/*
 * Builds a solid-colour rounded rectangle with separate corner radii.
 */
package app.util;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DrawableUtils {

    /** A solid shape of the colour with the corner radii (8 values, x and y per corner, in px). */
    public static Drawable createRoundDrawable(int color, float[] radii) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // The radii are read as top-left, top-right, bottom-right, bottom-left, each as x then y,
        // so at least 8 values are needed.
        drawable.setCornerRadii(radii);
        return drawable;
    }
}
