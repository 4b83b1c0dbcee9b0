/*
 * Holds the splash screen's logo, guide pager and next button as final fields that a subclass sets
 * once.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The splash screen's views: the logo, the guide pages and the button to go on.
 */
public abstract class PagerBaseBinding extends ViewDataBinding {
    public final Button nextButton;
    public final ImageView logo;
    public final ViewPager2 pager;

    /**
     * btNext, ivLogo and vpGuide are stored as nextButton, logo and pager; pager is a ViewPager2,
     * so its pages come from a RecyclerView adapter.
     */
    protected PagerBaseBinding(Object bindingComponent, View root, int localFieldCount, Button btNext,
            ImageView ivLogo, ViewPager2 vpGuide) {
        super(bindingComponent, root, localFieldCount);
        this.nextButton = btNext;
        this.logo = ivLogo;
        this.pager = vpGuide;
    }
}
