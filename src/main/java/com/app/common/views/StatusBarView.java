/*
 * Measures as a normal View for width, then forces its height to the status bar height reported by
 * StatusBarUtils.
 */
package com.app.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import utils.StatusBarUtils;

public class StatusBarView extends View {
    public StatusBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The measured width from super is kept, while heightMeasureSpec is ignored, so
        // layout_height has no effect on this view.
        setMeasuredDimension(getMeasuredWidth(),StatusBarUtils.getStatusBarHeight());
    }
}
