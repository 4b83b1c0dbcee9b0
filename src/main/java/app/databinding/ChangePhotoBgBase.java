/*
 * Holds three views of one layout as public final fields for code that uses the binding. A
 * subclass finds the views and hands them to the constructor, which first initializes
 * ViewDataBinding with the root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ChangePhotoBgBase extends ViewDataBinding {
    public final LinearLayout root;
    public final RelativeLayout photoBgContainer;
    public final TextView title;
    protected ChangePhotoBgBase(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout root
        , RelativeLayout photoBgContainer
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.photoBgContainer = photoBgContainer;
        this.title = title;
    }
}
