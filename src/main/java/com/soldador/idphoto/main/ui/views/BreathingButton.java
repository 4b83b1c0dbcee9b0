/*
 * Builds a full-size background view with a centered white label on top, then makes that
 * background pulse by chaining two one-shot scale animations. The end listener of each animation
 * starts the other, so the button grows to 105% and shrinks back in an endless loop of 500 ms
 * halves. The loop is started once from the constructor, and only if the view is visible at that
 * moment. Both animations are created lazily on first use and cached in fields, and detaching from
 * the window cancels whichever ones exist.
 */
package com.soldador.idphoto.main.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velderen.idphoto.R;

import app.common.Logger;

public class BreathingButton extends FrameLayout {

    private static final String TAG = BreathingButton.class.getSimpleName();

    private View button;

    private ScaleAnimation enlargeAnim;
    private ScaleAnimation shrinkAnim;

    public BreathingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        addButton();
        addLabel();
        // Clipping is turned off for both the children and the padding so the background, scaled
        // to 105%, can draw past this layout's bounds instead of being cut at the edges.
        setClipChildren(false);
        setClipToPadding(false);

        // Visibility here is the value at construction time, taken from the XML attributes. If the
        // view starts hidden, no pulse is ever started, because nothing else calls
        // startEnlargeAnim.
        if (getVisibility() != VISIBLE) {
            Logger.verbose(TAG, "Runnable.run()，当前View不可见，不执行呼吸灯动画。");
            return;
        }
        startEnlargeAnim();
    }

    private void addButton() {
        button = new View(getContext());
        button.setBackgroundResource(R.drawable.shape_bg_normal_button);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(button, params);
    }

    private void addLabel() {
        TextView nowPayLabel = new TextView(getContext());
        nowPayLabel.setText(R.string.text_now_pay);
        nowPayLabel.setTextColor(Color.WHITE);
        nowPayLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        addView(nowPayLabel, params);
    }

    private void startEnlargeAnim() {
        Logger.debug(TAG, "initAndStartBeginAnim().");
        // The animation is created on the first call and then reused, so every growth phase
        // restarts the same instance.
        if (enlargeAnim == null) {
            enlargeAnim = createEnlargeAnim();
        }
        button.startAnimation(enlargeAnim);
    }

    private void startShrinkAnim() {
        if (shrinkAnim == null) {
            shrinkAnim = createShrinkAnim();
        }
        button.startAnimation(shrinkAnim);
    }

    /**
     * The pivot is the view's center (0.5 of its own width and height), so scaling grows evenly in
     * every direction. A repeat count of 0 makes each animation run once; the looping comes from
     * the listeners. fillAfter keeps the final scale in place until the next animation starts from
     * that same value.
     */
    private ScaleAnimation createScaleAnim(float fromX, float toX, float fromY, float toY, Animation.AnimationListener listener) {
        ScaleAnimation scaleAnim = new ScaleAnimation(fromX, toX, fromY, toY,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnim.setDuration(500);
        scaleAnim.setRepeatMode(Animation.RESTART);
        scaleAnim.setRepeatCount(0);
        scaleAnim.setFillAfter(true);
        scaleAnim.setAnimationListener(listener);
        return scaleAnim;
    }

    /**
     * 初始状态，渐大
     */
    private ScaleAnimation createEnlargeAnim() {
        Logger.debug(TAG, "initBeginAnim().");
        return createScaleAnim(1.0f, 1.05f, 1.0f, 1.05f, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hands off to the shrink phase, whose own end listener restarts this one, closing
                // the breathing cycle.
                startShrinkAnim();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 结束状态，渐小
     */
    private ScaleAnimation createShrinkAnim() {
        Logger.debug(TAG, "initEndAnim().");
        return createScaleAnim(1.05f, 1.0f, 1.05f, 1.0f, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                startEnlargeAnim();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling both cached animations stops the current phase once the view leaves the
        // window.
        if (enlargeAnim != null) {
            enlargeAnim.cancel();
        }
        if (shrinkAnim != null) {
            shrinkAnim.cancel();
        }
    }
}
