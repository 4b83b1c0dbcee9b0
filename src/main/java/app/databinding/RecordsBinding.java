/*
 * Abstract holder for the records screen's views: an empty-data layout, the records list and a
 * title view. Each is a final field that the subclass constructor sets once and passes through
 * unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soldador.idphoto.main.ui.views.TitleView;

public abstract class RecordsBinding extends ViewDataBinding {
    public final LinearLayout emptyView;
    public final RecyclerView recordsList;
    public final TitleView titleView;

    protected RecordsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llEmptyData, RecyclerView rvRecords, TitleView vTitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = llEmptyData;
        this.recordsList = rvRecords;
        this.titleView = vTitleView;
    }
}
