/*
 * Draws one sliding bar across a row split into itemCount equal slots (3 by default). onMeasure
 * sets the slot width to the measured width divided by itemCount and sizes the bar to one slot.
 * onLayout places the bar at indicatorRect, and setSelectedItem animates that rect over 100 ms,
 * requesting a layout on every frame.
 */
package com.soldador.idphoto.main.ui.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velderen.idphoto.R;

import app.common.Logger;

/**
 * 滑动指示器
 */
public class IndicatorView extends ViewGroup {

    private static final String TAG = IndicatorView.class.getSimpleName();
    private final View indicatorView;
    /**
     * The bar's current bounds in this view's coordinates, shared by the animation updates and
     * onLayout.
     */
    private final Rect indicatorRect = new Rect();

    private int itemWidth;
    private int itemHeight;
    private int itemCount = 3;
    private int selectedIndex;

    public IndicatorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        indicatorView = new View(context);
        indicatorView.setBackgroundResource(R.drawable.shape_bg_normal_button);
        addView(indicatorView, new LayoutParams(200, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // An empty rect means no position has been set yet, so it is seeded from selectedIndex;
        // after that, the rect from the latest animation frame is used as is. For example, index 1
        // with 360 px slots gives left 360 and right 720.
        if (indicatorRect.width() == 0 || indicatorRect.height() == 0) {
            indicatorRect.set(selectedIndex * itemWidth, 0, (selectedIndex + 1) * itemWidth, itemHeight);
        }
        indicatorView.layout(indicatorRect.left, indicatorRect.top, indicatorRect.right, indicatorRect.bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        itemHeight = height;
        // Integer division drops the remainder: 1081 px over 3 slots gives 360 px each, leaving 1
        // px unused at the right.
        itemWidth = width / itemCount;
        ViewGroup.LayoutParams layoutParams = indicatorView.getLayoutParams();

        layoutParams.width = itemWidth;
        layoutParams.height = LayoutParams.MATCH_PARENT;

        indicatorView.setLayoutParams(layoutParams);
    }

    public void setSelectedItem(int index) {
        // Starts from the current left edge, so a new selection mid-slide continues from where it
        // is. Index 2 with 360 px items ends at 720. Before the first measure the selection is
        // kept for onLayout to seed the rect at its slot.
        selectedIndex = index;
        if (itemWidth == 0) {
            return;
        }
        animateTo(indicatorRect.left, index * itemWidth);
    }

    private void animateTo(final int startValue, int endValue) {
        // Only the left edge is interpolated; each frame rebuilds the width from itemWidth.
        ValueAnimator valueAnim = ValueAnimator.ofInt(startValue, endValue)
                .setDuration(100);
        // 使用 ValueAnimator，计算分隔线滑动过程中的位置
        valueAnim.addUpdateListener(this::applyAnimatedValue);
        valueAnim.start();
    }

    private void applyAnimatedValue(ValueAnimator animation) {
        int curValue = (int) animation.getAnimatedValue();
        Logger.verbose(TAG, "onAnimationUpdate(), curValue = " + curValue);
        // Each frame keeps the bar one slot wide and full height, and requestLayout makes onLayout
        // move the child to the new left edge.
        indicatorRect.set(curValue, 0, curValue + itemWidth, itemHeight);
        requestLayout();
    }
}
