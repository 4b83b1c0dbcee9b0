/*
 * Export mode of the pay panel, keyed by a server code. attach sets up the panel's UI for that
 * mode, and handleExportClick decides what the export button does. Subclasses such as
 * FreePhotoState override both methods instead of relying on the code switches.
 */
package state;

import com.soldador.idphoto.main.ui.views.exportphoto.ExportPhotoLayout;

/**
 * The export mode of the pay panel, from the server's export-layout code: the tips and button the
 * panel shows, and what its export button does.
 */
public class MemberState {
    /**
     * Codes 5 and 6 are not handled; both switches send them to the default branch.
     */
    public static final int VIP = 1;
    public static final int SINGLE_BUY = 2;
    public static final int SINGLE_COLOR_VIP = 3;
    public static final int MULTI_COLOR_VIP = 4;
    public static final int MULTI_VIP_COMPARISON = 7;

    private final int code;
    private final String name;

    public MemberState(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * SINGLE_BUY and any code not listed fall to the default single-purchase UI.
     */
    public void attach(ExportPhotoLayout layout) {
        switch (code) {
            case VIP:
                layout.showVipUi();
                break;
            case SINGLE_COLOR_VIP:
                layout.showSingleColorVipModeUi();
                break;
            case MULTI_COLOR_VIP:
                layout.showMultiColorVipModeUi();
                break;
            case MULTI_VIP_COMPARISON:
                layout.showMultiVipComparisonModeUi();
                break;
            default:
                layout.showSingleBuyModeUi();
        }
    }

    /**
     * 会员直接打开下载布局；单次购买和单底色会员选择支付方式；多底色会员先选价格；多会员对比进入会员权益页。
     */
    public void handleExportClick(ExportPhotoLayout layout) {
        // The default branch covers SINGLE_BUY, SINGLE_COLOR_VIP and any unknown code, which is
        // why those modes both open the pay method dialog.
        switch (code) {
            case VIP:
                layout.hideLayout();
                break;
            case MULTI_COLOR_VIP:
                layout.showPriceSelectDialog();
                break;
            case MULTI_VIP_COMPARISON:
                layout.showMultiVipComparisonUi();
                break;
            default:
                layout.showPayMethodDialog();
        }
    }
}
