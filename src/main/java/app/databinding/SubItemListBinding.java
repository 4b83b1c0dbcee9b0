/*
 * Abstract holder for a list-with-title layout: a RecyclerView of sub items and a group title text
 * view. Both are final fields set once by the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SubItemListBinding extends ViewDataBinding {
    public final RecyclerView subItemList;
    public final TextView titleText;

    protected SubItemListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvSubItemList, TextView tvSpecificationGroupTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subItemList = rvSubItemList;
        this.titleText = tvSpecificationGroupTitle;
    }
}
