/*
 * Abstract binding for preview_photo_layout_content, exposing six of its views as final fields
 * that the subclass constructor sets once. The static inflate supplies the default binding
 * component to inflateWithComponent, which inflates the layout with no parent and casts the result
 * to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velderen.idphoto.R;

public abstract class PreviewPhotoContentBinding extends ViewDataBinding {
    public final FrameLayout bigPhotoContainer;
    public final ImageView bigPhoto;
    public final ImageView freePhoto;
    public final LinearLayout photoContainer;
    public final RecyclerView smallPhotoList;
    public final TextView sizeInfoText;

    protected PreviewPhotoContentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flBigPhotoContainer, ImageView ivPhotoBig, ImageView ivPhotoFree, LinearLayout llPhotoContainer, RecyclerView rvSmallPhotos, TextView tvSizeInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bigPhotoContainer = flBigPhotoContainer;
        this.bigPhoto = ivPhotoBig;
        this.freePhoto = ivPhotoFree;
        this.photoContainer = llPhotoContainer;
        this.smallPhotoList = rvSmallPhotos;
        this.sizeInfoText = tvSizeInfo;
    }

    public static PreviewPhotoContentBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToParent false, leaving the root detached. The cast to
     * this type throws if the layout maps to a different binding class.
     */
    @Deprecated
    public static PreviewPhotoContentBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        return (PreviewPhotoContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.preview_photo_layout_content, null, false, component);
    }
}
