/*
 * Holds the photo download options and can inflate their layout directly. inflate goes through the
 * data binding runtime, so the object returned is the concrete binding the runtime creates for the
 * layout, typed here as this abstract class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velderen.idphoto.R;

/**
 * The download options: standard, composed and HD photo, their size texts and the help button.
 */
public abstract class DownloadOptionsBaseBinding extends ViewDataBinding {
    public final LinearLayout extraOption;
    public final LinearLayout optionsLayout;
    public final LinearLayout hdOption;
    public final LinearLayout standardOption;
    public final TextView hdSizeText;
    public final TextView moreOptionsButton;
    public final TextView standardSizeText;

    /**
     * Layout-style parameter names map to shorter fields: the composition picture row becomes
     * extraOption, the container becomes optionsLayout, and tvQuestion becomes moreOptionsButton.
     */
    protected DownloadOptionsBaseBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout llDownloadCompositionPic, LinearLayout llDownloadContainer, LinearLayout llDownloadHdPhoto,
            LinearLayout llDownloadStdPic, TextView tvHdPicText, TextView tvQuestion, TextView tvStandardPicText) {
        super(bindingComponent, root, localFieldCount);
        this.extraOption = llDownloadCompositionPic;
        this.optionsLayout = llDownloadContainer;
        this.hdOption = llDownloadHdPhoto;
        this.standardOption = llDownloadStdPic;
        this.hdSizeText = tvHdPicText;
        this.moreOptionsButton = tvQuestion;
        this.standardSizeText = tvStandardPicText;
    }

    /**
     * Inflates with no parent and attachToParent false, so the caller must add getRoot() to a view
     * tree itself; the default binding component is used.
     */
    public static DownloadOptionsBaseBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_photo_preview_download, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
