/*
 * Draws a scanning effect: a full-size background bitmap, a 2dp scan-line bitmap and a trail
 * bitmap that follows the line. The constructors load the four bitmaps once, and onSizeChanged
 * places their destination rectangles for the current size. startAnimation drives a repeating
 * 0→1→0 fraction that moves the line and both trail rectangles before each redraw. onDraw draws
 * the trail above the line while it travels down and the one below while it travels up. Hiding the
 * view with GONE or detaching it from the window cancels the animator.
 */
package com.soldador.idphoto.main.ui.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.velderen.idphoto.R;

import app.common.DensityUtils;
import app.common.Logger;

public class ScanLineView extends View {

    private static final String TAG = "ScanLineView";

    private Bitmap bgBitmap;
    private Rect bgSrcRect;
    private RectF bgDstRect;

    private Bitmap scanLineBitmap;
    private Rect scanLineSrcRect;
    private RectF scanLineDstRect;

    private Bitmap bgDownBitmap;
    private Rect bgDownSrcRect;
    private RectF bgDownDstRect;

    private Bitmap bgUpBitmap;
    private Rect bgUpSrcRect;
    private RectF bgUpDstRect;

    /** 是向上移动还是向下移动？ */
    private boolean movingDown = true;
    /**
     * Height captured in onSizeChanged; the animation multiplies its fraction by it, so until a
     * size is known the line stays at the top.
     */
    private int viewHeight;

    private Paint paint;

    public ScanLineView(Context context) {
        super(context);
        initBitmaps();
    }

    public ScanLineView(Context context, AttributeSet set) {
        super(context, set);
        initBitmaps();
    }

    /** 判断两个浮点数是否近似相等。 */
    private boolean isApproximately(float a, float b) {
        return Math.abs(a - b) <= 0.01f;
    }

    /**
     * Each source rectangle covers the whole bitmap, so drawing scales the full image into its
     * destination; if a drawable lookup returns null, its bitmap and source rectangle stay unset.
     */
    private void initBitmaps() {
        bgSrcRect = new Rect();
        bgDstRect = new RectF();
        BitmapDrawable bgDrawable = (BitmapDrawable) ContextCompat.getDrawable(getContext(), R.mipmap.img_bg_scaning);
        if (bgDrawable != null) {
            bgBitmap = bgDrawable.getBitmap();
            bgSrcRect.set(0, 0, bgBitmap.getWidth(), bgBitmap.getHeight());
        }

        scanLineSrcRect = new Rect();
        scanLineDstRect = new RectF();
        BitmapDrawable scanLineDrawable = (BitmapDrawable) ContextCompat.getDrawable(getContext(), R.mipmap.icon_scaning_line);
        if (scanLineDrawable != null) {
            scanLineBitmap = scanLineDrawable.getBitmap();
            scanLineSrcRect.set(0, 0, scanLineBitmap.getWidth(), scanLineBitmap.getHeight());
        }

        bgDownSrcRect = new Rect();
        bgDownDstRect = new RectF();
        BitmapDrawable bgDownDrawable = (BitmapDrawable) ContextCompat.getDrawable(getContext(), R.mipmap.icon_bg_scaning_down);
        if (bgDownDrawable != null) {
            bgDownBitmap = bgDownDrawable.getBitmap();
            bgDownSrcRect.set(0, 0, bgDownBitmap.getWidth(), bgDownBitmap.getHeight());
        }

        bgUpSrcRect = new Rect();
        bgUpDstRect = new RectF();
        BitmapDrawable bgUpDrawable = (BitmapDrawable) ContextCompat.getDrawable(getContext(), R.mipmap.icon_bg_scaning_up);
        if (bgUpDrawable != null) {
            bgUpBitmap = bgUpDrawable.getBitmap();
            bgUpSrcRect.set(0, 0, bgUpBitmap.getWidth(), bgUpBitmap.getHeight());
        }

        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Logger.info(TAG, "onSizeChanged() width = " + w + ", height = " + h);
        viewHeight = h;

        bgDstRect.set(0, 0, w, h);

        // The line starts at the top with a fixed 2dp height, the same height the animation keeps
        // as it moves.
        scanLineDstRect.set(0, 0, w, DensityUtils.dp2px(2));

        // Both trails are half the view width tall (integer division) and start outside the view:
        // for w = 720 the down trail spans -360..0 and the up trail h..h+360, so nothing of them
        // shows until the animation moves them.
        bgDownDstRect.set(0, -(w / 2), w, 0);

        bgUpDstRect.set(0, h , w, h + w / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draw order sets the layering: background first, the line over it, then whichever trail
        // matches the direction.
        canvas.drawBitmap(bgBitmap, bgSrcRect, bgDstRect, paint);
        canvas.drawBitmap(scanLineBitmap, scanLineSrcRect, scanLineDstRect, paint);
        if (movingDown) {
            canvas.drawBitmap(bgDownBitmap, bgDownSrcRect, bgDownDstRect, paint);
        } else {
            canvas.drawBitmap(bgUpBitmap, bgUpSrcRect, bgUpDstRect, paint);
        }
    }

    private ValueAnimator animator;

    public void startAnimation() {
        // The fraction rises from 0 to 1 and falls back over 2000 ms, linear and repeated forever,
        // so one pass down and one pass up take about a second each.
        animator = ValueAnimator.ofFloat(0f, 1f, 0f);
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                Object obj = animation.getAnimatedValue();
                if (!(obj instanceof Float)) {
                    return;
                }
                float percent = (float) obj;
                // Example with viewHeight 1000 and fraction 0.25: top is 250, the line spans 250
                // to 250 plus 2dp, the down trail ends at 250 and the up trail begins there.
                float top = percent * viewHeight;
                scanLineDstRect.top = top;
                scanLineDstRect.bottom = top + DensityUtils.dp2px(2);

                // Trail height is read back from the rectangle set in onSizeChanged, so both
                // trails keep the half-width size while moving.
                float height = bgDownDstRect.height();
                bgDownDstRect.top = top - height;
                bgDownDstRect.bottom = top;

                bgUpDstRect.top = top;
                bgUpDstRect.bottom = top + height;

                // Direction flips only on a frame within 0.01 of an end; between the ends the
                // previous direction is kept.
                if (isApproximately(percent, 0f)) {
                    movingDown = true;
                } else if (isApproximately(percent, 1f)) {
                    movingDown = false;
                }
                invalidate();
            }
        });
        animator.start();
    }

    private void stopAnimation() {
        Logger.info(TAG, "stopAnimation() ");
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == GONE) {
            stopAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger.info(TAG, "onDetachedFromWindow() ");
        stopAnimation();
    }
}
