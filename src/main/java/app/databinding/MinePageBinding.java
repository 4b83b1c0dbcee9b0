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
     * The 17 views arrive grouped by type: two dividers, six icons, six rows, then the title view.
     * The subclass passes them by position, so reordering same-typed parameters, e.g. feedbackRow
     * and kefuRow, compiles without error but silently swaps which view each field holds.
     */
    protected MinePageBinding(Object obj, View view, int i, FrameLayout frameLayout, FrameLayout frameLayout2, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, TitleView titleView) {
        super(obj, view, i);
        this.firstDivider = frameLayout;
        this.secondDivider = frameLayout2;
        this.buyRecordIcon = imageView;
        this.feedbackIcon = imageView2;
        this.kefuIcon = imageView3;
        this.privacyIcon = imageView4;
        this.userIcon = imageView5;
        this.vipIcon = imageView6;
        this.feedbackRow = relativeLayout;
        this.kefuRow = relativeLayout2;
        this.photosRow = relativeLayout3;
        this.privacyRow = relativeLayout4;
        this.userRow = relativeLayout5;
        this.vipRow = relativeLayout6;
        this.titleView = titleView;
    }
}
