/*
 * Drawable id found by name when the class first loads; 0 if none matches.
 */
package res;

/**
 * The common module's drawable ids, looked up by name in the compiled table.
 */
public final class DrawableResources {
    public static final int common_bg_manual_authorization_dialog =
            ResourceLookup.id("drawable", "common_bg_manual_authorization_dialog");

    private DrawableResources() {
    }
}
