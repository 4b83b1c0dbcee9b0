/*
 * Holds the guide screen's button, root layout, logo and pager as public final fields, set once
 * from the constructor's arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class GuideBinding extends PagerBaseBinding {
    public final Button btNext;
    public final RelativeLayout rlRoot;
    public final ImageView ivLogo;
    public final ViewPager2 vpGuide;

    protected GuideBinding(Object bindingComponent, View root, int localFieldCount, Button btNext,
            RelativeLayout rlRoot, ImageView ivLogo, ViewPager2 vpGuide) {
        // rlRoot stays only in this class; the superclass receives btNext, ivLogo and vpGuide.
        super(bindingComponent, root, localFieldCount, btNext, ivLogo, vpGuide);
        this.btNext = btNext;
        this.rlRoot = rlRoot;
        this.ivLogo = ivLogo;
        this.vpGuide = vpGuide;
    }
}
