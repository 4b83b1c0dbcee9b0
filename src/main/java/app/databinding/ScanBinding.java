/*
 * Holds the scan screen's container, local photo image and scan line view as public final fields
 * set from the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.soldador.idphoto.main.ui.views.ScanLineView;

public abstract class ScanBinding extends ScanBaseBinding {
    public final FrameLayout flScanContainer;
    public final ImageView ivLocalPhoto;
    public final ScanLineView vScanView;

    protected ScanBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout flScanContainer,
            ImageView ivLocalPhoto, ScanLineView vScanView) {
        // flScanContainer stays only in this class; the superclass gets ivLocalPhoto and
        // vScanView.
        super(bindingComponent, root, localFieldCount, ivLocalPhoto, vScanView);
        this.flScanContainer = flScanContainer;
        this.ivLocalPhoto = ivLocalPhoto;
        this.vScanView = vScanView;
    }
}
