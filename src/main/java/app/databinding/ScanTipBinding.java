/*
 * Abstract holder for a scan tip's RelativeLayout and its title and description text views. They
 * are stored as final fields after the base ViewDataBinding has received the component, root and
 * local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ScanTipBinding extends ViewDataBinding {
    public final RelativeLayout scanTipLayout;
    public final TextView scanTipTitle;
    public final TextView scanTipDesc;

    protected ScanTipBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout scanTipLayout, TextView tvScanTip, TextView tvScanDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scanTipLayout = scanTipLayout;
        this.scanTipTitle = tvScanTip;
        this.scanTipDesc = tvScanDesc;
    }
}
