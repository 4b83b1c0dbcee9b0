/*
 * Abstract holder for a scan layout's frame, container, image and text views. Each is a final
 * field that the subclass constructor supplies once, and the base ViewDataBinding receives the
 * component, root and local field count unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ScanLayoutBinding extends ViewDataBinding {
    public final FrameLayout scanFrame;
    public final RelativeLayout scanContainer;
    public final ImageView scanImage;
    public final TextView scanText;

    protected ScanLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flScanFrame, RelativeLayout scanLayout, ImageView ivScanImage, TextView tvScanText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scanFrame = flScanFrame;
        this.scanContainer = scanLayout;
        this.scanImage = ivScanImage;
        this.scanText = tvScanText;
    }
}
