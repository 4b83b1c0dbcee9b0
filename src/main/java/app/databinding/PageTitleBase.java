/*
 * Exposes the back icon, container and title of a page header as public final fields. A subclass
 * supplies the three views, which are stored after ViewDataBinding is initialized with the root
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PageTitleBase extends ViewDataBinding {
    public final ImageView backIcon;
    public final RelativeLayout container;
    public final TextView title;
    protected PageTitleBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backIcon
        , RelativeLayout container
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.container = container;
        this.title = title;
    }
}
