/*
 * Adds a named rlRoot field on top of ScanLayoutBinding for the purchase record layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A purchase record: the photo on its background and the save button.
 */
public abstract class PhotoSaveBinding extends ScanLayoutBinding {
    public final RelativeLayout rlRoot;

    protected PhotoSaveBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout flPhotoContainer,
            RelativeLayout rlRoot, ImageView ivPhoto, TextView tvSavePhoto) {
        // rlRoot is passed to the superclass and also kept in this class's field, so both hold the
        // same RelativeLayout.
        super(bindingComponent, root, localFieldCount, flPhotoContainer, rlRoot, ivPhoto, tvSavePhoto);
        this.rlRoot = rlRoot;
    }
}
