/*
 * Shows a countdown, 30 minutes by default, formatted by NumberUtil.formatMillis and refreshed
 * every 50 ms by a runnable that reposts itself after startCountdown is called. Elapsed time is
 * measured with System.nanoTime, so wall-clock changes don't affect it. When the countdown reaches
 * zero it restarts at the full duration, and detaching from the window removes the pending tick.
 */
package com.soldador.idphoto.main.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.util.NumberUtil;

public class CountdownView extends AppCompatTextView {

    private long durationMillis;
    private long startNanos;

    private final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            long now = System.nanoTime();
            long elapsedNanos = now - startNanos;
            long elapsedMs = elapsedNanos / 1_000_000L;

            long remaining = durationMillis - elapsedMs;

            // The countdown wraps around instead of stopping. For example, with a duration of
            // 1800000 ms and 1800010 ms elapsed, remaining is reset to 1800000 and the start time
            // moves to now.
            if (remaining <= 0) {
                remaining = durationMillis;
                startNanos = now;
            }

            updateText(remaining);
            postDelayed(this, 50L);
        }
    };

    public CountdownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setDurationMillis(30 * 60 * 1000L);
    }

    private void updateText(long millis) {
        this.setText(NumberUtil.formatMillis(millis));
    }

    public void setDurationMillis(long millis) {
        this.durationMillis = millis;
        updateText(millis);
    }

    public void startCountdown() {
        startNanos = System.nanoTime();
        postDelayed(tickRunnable, 50L);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(tickRunnable);
    }
}
