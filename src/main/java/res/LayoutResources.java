/*
 * Fixed layout ids written as constants rather than looked up by name, unlike the other resource
 * classes here.
 */
package res;

/**
 * The common module's layouts. Their ids are pinned in res/values/layout_values.xml.
 */
public final class LayoutResources {
    public static final int common_dialog_manual_auth = 0x7f0b00a0;
    public static final int common_layout_permission_tips = 0x7f0b00a1;

    private LayoutResources() {
    }
}
