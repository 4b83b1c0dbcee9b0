/*
 * Gives typed access to the fifteen views of a page built from six RelativeLayout rows, six
 * ImageView icons, two FrameLayout dividers and a TitleView. The constructor takes them grouped by
 * type rather than by screen position. It stores each in a final field after handing the
 * component, the root and the observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.soldador.idphoto.main.ui.views.TitleView;

public abstract class MinePageBinding extends ViewDataBinding {

    public final FrameLayout firstDivider;

    public final FrameLayout secondDivider;

    public final ImageView buyRecordIcon;

    public final ImageView feedbackIcon;

    public final ImageView kefuIcon;

    public final ImageView privacyIcon;

    public final ImageView userIcon;

    public final ImageView vipIcon;

    public final RelativeLayout feedbackRow;

    public final RelativeLayout kefuRow;

    public final RelativeLayout photosRow;

    public final RelativeLayout privacyRow;

    public final RelativeLayout userRow;

    public final RelativeLayout vipRow;

    public final TitleView titleView;

    /**
     * Within each type group the order is alphabetical: firstDivider then secondDivider; icons
     * buyRecord, feedback, kefu, privacy, user, vip; rows feedback, kefu, photos, privacy, user,
     * vip. Six same-typed arguments in a row mean a swapped pair still compiles.
     */
    protected MinePageBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout firstDivider, FrameLayout secondDivider, ImageView buyRecordIcon, ImageView feedbackIcon, ImageView kefuIcon, ImageView privacyIcon, ImageView userIcon, ImageView vipIcon, RelativeLayout feedbackRow, RelativeLayout kefuRow, RelativeLayout photosRow, RelativeLayout privacyRow, RelativeLayout userRow, RelativeLayout vipRow, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.buyRecordIcon = buyRecordIcon;
        this.feedbackIcon = feedbackIcon;
        this.kefuIcon = kefuIcon;
        this.privacyIcon = privacyIcon;
        this.userIcon = userIcon;
        this.vipIcon = vipIcon;
        this.feedbackRow = feedbackRow;
        this.kefuRow = kefuRow;
        this.photosRow = photosRow;
        this.privacyRow = privacyRow;
        this.userRow = userRow;
        this.vipRow = vipRow;
        this.titleView = titleView;
    }
}
