/*
 * Gives typed access to a header made of one ImageView and three LinearLayouts. The constructor
 * forwards the component, the root and the observed-field count to ViewDataBinding, then keeps
 * each view in a final public field, taking them in the order headerImage, changeBgMenu,
 * customSizeMenu, headerMenus.
 */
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

    protected HeaderMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView headerImage, LinearLayout changeBgMenu, LinearLayout customSizeMenu, LinearLayout headerMenus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImage = headerImage;
        this.changeBgMenu = changeBgMenu;
        this.customSizeMenu = customSizeMenu;
        this.headerMenus = headerMenus;
    }
}
