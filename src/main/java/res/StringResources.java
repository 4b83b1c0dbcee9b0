/*
 * String ids resolved by name when the class first loads; each is 0 if not found.
 */
package res;

/**
 * The common module's string ids (values/common.xml), looked up by name in the compiled table.
 */
public final class StringResources {
    public static final int common_manual_auth_tips_2 = ResourceLookup.id("string", "common_manual_auth_tips_2");
    public static final int common_permission_view_content = ResourceLookup.id("string", "common_permission_view_content");

    private StringResources() {
    }
}
