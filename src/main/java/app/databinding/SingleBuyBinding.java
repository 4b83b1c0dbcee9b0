/*
 * Holds a single-buy price row's views; ItemMultiPriceSingleBuyBinding builds one from its layout
 * and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * A single-buy price row: the photo on its background, the price and the selection mark.
 */
public abstract class SingleBuyBinding extends ViewDataBinding {
    public final FrameLayout photoFrame;
    public final ImageView photoImage;
    public final ImageView selectView;
    public final TextView priceText;

    /**
     * The four views are stored under new names: flPhotoContainer becomes photoFrame, ivSelectIcon
     * becomes selectView and tvPriceInfo becomes priceText; each field is final.
     */
    protected SingleBuyBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout flPhotoContainer,
            ImageView ivPhoto, ImageView ivSelectIcon, TextView tvPriceInfo) {
        super(bindingComponent, root, localFieldCount);
        this.photoFrame = flPhotoContainer;
        this.photoImage = ivPhoto;
        this.selectView = ivSelectIcon;
        this.priceText = tvPriceInfo;
    }
}
