/*
 * Holds the album screen's title, photo grid and empty view; ActivitySelectPhotoBinding maps them
 * from the layout and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soldador.idphoto.main.ui.views.TitleView;

/**
 * The album screen's views: the title, the photo grid and the empty view.
 */
public abstract class SelectPhotoBinding extends ViewDataBinding {
    public final LinearLayout emptyView;
    public final RecyclerView photoList;
    public final TitleView titleView;

    /**
     * llEmptyData, rvPhotos and vTitleView become emptyView, photoList and titleView; none is
     * reassigned later.
     */
    protected SelectPhotoBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout llEmptyData,
            RecyclerView rvPhotos, TitleView vTitleView) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = llEmptyData;
        this.photoList = rvPhotos;
        this.titleView = vTitleView;
    }
}
