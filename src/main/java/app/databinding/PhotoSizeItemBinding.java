/*
 * Keeps a size row's root, name text and pixel-size text as final fields that a subclass fills
 * from the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * A size row: its name and pixel size.
 */
public abstract class PhotoSizeItemBinding extends ViewDataBinding {
    public final RelativeLayout rlRoot;
    public final TextView tvPxDesc;
    public final TextView tvTitle;

    /**
     * Field names match the parameter names, so each view lands in the field of the same name.
     */
    protected PhotoSizeItemBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout rlRoot,
            TextView tvPxDesc, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.rlRoot = rlRoot;
        this.tvPxDesc = tvPxDesc;
        this.tvTitle = tvTitle;
    }
}
