/*
 * Zeroes the top inset before handing the insets to LinearLayout's default handling, so the
 * remaining system-window insets still apply while none reaches the top.
 */
package com.app.common.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 消除由于系统栏对布局造成的顶部间距
 */
public class FullScreenLinearLayout extends LinearLayout {

    public FullScreenLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Declared final, so subclasses cannot restore the top inset.
     */
    @Override
    protected final boolean fitSystemWindows(Rect insets) {
        insets.top = 0;
        return super.fitSystemWindows(insets);
    }
}
