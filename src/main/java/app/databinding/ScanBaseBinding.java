/*
 * Holds the scanning layout's photo and ScanLineView; PhotoPreviewBaseBinding keeps an instance of
 * it as scanBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.soldador.idphoto.main.ui.views.ScanLineView;

/**
 * The scanning layout: the local photo and the scan line over it.
 */
public abstract class ScanBaseBinding extends ViewDataBinding {
    public final ImageView localPhoto;
    public final ScanLineView scanView;

    /**
     * ivLocalPhoto becomes localPhoto and vScanView becomes scanView, both set once.
     */
    protected ScanBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivLocalPhoto,
            ScanLineView vScanView) {
        super(bindingComponent, root, localFieldCount);
        this.localPhoto = ivLocalPhoto;
        this.scanView = vScanView;
    }
}
