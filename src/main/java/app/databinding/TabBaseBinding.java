/*
 * View references of the main screen's tab layout, kept by a data binding: the radio group of tab
 * buttons and the pager that holds the tab pages.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * The main screen's views: the tab pages and the tab buttons.
 */
public abstract class TabBaseBinding extends ViewDataBinding {
    public final RadioGroup tabGroup;
    public final ViewPager contentPager;

    protected TabBaseBinding(Object bindingComponent, View root, int localFieldCount, RadioGroup tabGroup,
            ViewPager vpContent) {
        super(bindingComponent, root, localFieldCount);
        this.tabGroup = tabGroup;
        // The pager arrives as vpContent and is exposed as contentPager.
        this.contentPager = vpContent;
    }
}
