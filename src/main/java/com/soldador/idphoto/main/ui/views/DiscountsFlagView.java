/*
 * Shows a fixed 70×23 dp red label with a hidden image tip layered over it, and repeatedly sweeps
 * that tip across the view. Attaching to a window posts showFlagRunnable after 500 ms; the
 * runnable shows the tip and starts a one-second slide. The slide's end listener hides the tip and
 * posts the runnable again, so the sweep repeats with a half-second pause while the view stays
 * attached and visible. Detaching cancels the slide and removes any pending post.
 */
package com.soldador.idphoto.main.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.velderen.idphoto.R;

import res.ColorResources;

import app.common.DensityUtils;
import app.common.Logger;

public class DiscountsFlagView extends FrameLayout {

    private static final String TAG = DiscountsFlagView.class.getSimpleName();
    /**
     * Sizes are converted from dp to pixels once per instance. The tip reuses flagHeight so both
     * layers have the same height.
     */
    private final int flagWidth = DensityUtils.dp2px(70);
    private final int flagHeight = DensityUtils.dp2px(23);
    private final View tipView;
    private final TranslateAnimation slideAnim;

    public DiscountsFlagView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View flagView = createFlagView(context);
        addView(flagView);

        tipView = createTipView(context);
        addView(tipView);
        // The tip starts hidden and is only shown while a slide is running.
        tipView.setVisibility(GONE);

        slideAnim = createSlideAnim();
    }

    private View createTipView(Context context) {
        LayoutParams tipViewParams = new LayoutParams(LayoutParams.WRAP_CONTENT, flagHeight);
        ImageView view = new ImageView(context);
        view.setLayoutParams(tipViewParams);
        view.setImageResource(R.mipmap.icon_discounts_anim_tips);
        return view;
    }

    private View createFlagView(Context context) {
        LayoutParams flagParams = new LayoutParams(flagWidth, flagHeight);
        TextView view = new TextView(context);
        view.setLayoutParams(flagParams);
        view.setBackgroundResource(R.drawable.shape_bg_red_corner_3);
        view.setGravity(Gravity.CENTER);
        view.setText(R.string.text_limit_time_discounts);
        view.setTextColor(ContextCompat.getColor(context, ColorResources.white));
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.5f);
        return view;
    }

    private TranslateAnimation createSlideAnim() {
        // X moves from one tip width to the left of its own position to a distance equal to the
        // parent's width, so the tip crosses the whole flag while Y stays fixed. With fillAfter
        // set to false, the tip returns to its layout position when the slide ends.
        TranslateAnimation slideAnim = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, -1.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f);
        slideAnim.setDuration(1000);
        slideAnim.setFillAfter(false);
        slideAnim.setRepeatCount(0);
        slideAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                tipView.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                tipView.setVisibility(GONE);
                // Queues the next sweep. This repost is what turns the one-shot animation into a
                // loop.
                postDelayed(showFlagRunnable, 500);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return slideAnim;
    }

    private final Runnable showFlagRunnable = new Runnable() {
        @Override
        public void run() {
            // When the view is hidden, the sweep is skipped and nothing reposts the runnable, so
            // the loop stops until the view is attached again.
            if (getVisibility() != VISIBLE) {
                Logger.verbose(TAG, "Runnable.run()，当前View不可见，不执行动画。");
                return;
            }
            tipView.setVisibility(VISIBLE);
            tipView.startAnimation(slideAnim);
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (slideAnim != null) {
            postDelayed(showFlagRunnable, 500);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (slideAnim != null) {
            slideAnim.cancel();
        }
        // Removing the callback drops any sweep already queued by onAnimationEnd or
        // onAttachedToWindow.
        removeCallbacks(showFlagRunnable);
    }
}
