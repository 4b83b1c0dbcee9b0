/*
 * Colour ids looked up by name once, when the class loads.
 */
package res;

/**
 * The common module's colour ids (values/common.xml), looked up by name in the compiled table.
 */
public final class ColorResources {
    /**
     * 0 if the package has no colour by this name.
     */
    public static final int white = ResourceLookup.id("color", "white");
    public static final int black_a40 = ResourceLookup.id("color", "black_a40");

    private ColorResources() {
    }
}
