/*
 * Abstract binding for the export-photo layout, holding six views as final fields and offering
 * static inflation of layout_photo_preview_export_photo. inflate takes the default binding
 * component and delegates to inflateWithComponent, which inflates without a parent and casts the
 * resulting binding to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velderen.idphoto.R;

public abstract class PhotoExportBinding extends ViewDataBinding {
    public final TextView exportButton;
    public final LinearLayout acceptRateContainer;
    public final RelativeLayout bottomContainer;
    public final RecyclerView colorList;
    public final TextView buyTipsText;
    public final TextView mostSelectTipText;

    protected PhotoExportBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btExportPhoto, LinearLayout llAcceptRateContainer, RelativeLayout llBottomContainer, RecyclerView rvBgColors, TextView tvBuyTips, TextView tvMostSelectTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exportButton = btExportPhoto;
        this.acceptRateContainer = llAcceptRateContainer;
        this.bottomContainer = llBottomContainer;
        this.colorList = rvBgColors;
        this.buyTipsText = tvBuyTips;
        this.mostSelectTipText = tvMostSelectTip;
    }

    public static PhotoExportBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent with attachToParent false, so the root comes back detached and without
     * layout params a parent would supply. The cast throws if the layout maps to another binding
     * class.
     */
    @Deprecated
    public static PhotoExportBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        return (PhotoExportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_photo_preview_export_photo, null, false, component);
    }
}
