package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderMenuBinding extends ViewDataBinding {

    public final ImageView headerImage;

    public final LinearLayout changeBgMenu;

    public final LinearLayout customSizeMenu;

    public final LinearLayout headerMenus;

    /**
     * Parameter order is image, change-background menu, custom-size menu, header menus.
     * HeaderMenuBindingImpl passes indices 1, 4, 3, 2 to match. Swapping the LinearLayouts still
     * compiles.
     */
    protected HeaderMenuBinding(Object obj, View view, int i, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3) {
        super(obj, view, i);
        this.headerImage = imageView;
        this.changeBgMenu = linearLayout;
        this.customSizeMenu = linearLayout2;
        this.headerMenus = linearLayout3;
    }
}
