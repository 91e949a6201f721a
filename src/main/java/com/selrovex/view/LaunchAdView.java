/*
 * Builds the ad screen in code as three stacked children: a stretched image filling the frame, a
 * countdown label at the top end and a version label at the bottom start. Callers bind a listener
 * with loadAd first, then call startCountdown. When the timer ends it runs finish, which calls
 * onFinish at most once per loadAd. Detaching from the window only cancels the timer and never
 * calls onFinish.
 */
package com.selrovex.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.launchad.LaunchAdListener;

/**
 * Full-screen launch ad: the ad image, the app version and a countdown. When the countdown ends
 * (or the ad is left), the listener's onFinish hands on to the app. The listener's onClick gets
 * the image view to show the ad in.
 */
public class LaunchAdView extends FrameLayout {
    private static final long AD_MILLIS = 5000L;
    private final ImageView adImage;
    private final TextView countdownText;
    private final TextView versionText;
    private LaunchAdListener listener;
    private CountDownTimer timer;
    /**
     * Set once finish has run, and blocks a second onFinish until loadAd clears it again.
     */
    private boolean finished;

    public LaunchAdView(Context context) {
        this(context, null);
    }

    public LaunchAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LaunchAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        adImage = new ImageView(context);
        // FIT_XY stretches the image to fill the whole frame, ignoring its aspect ratio.
        adImage.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(adImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        countdownText = new TextView(context);
        addView(countdownText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        versionText = new TextView(context);
        addView(versionText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
    }

    /** Binds the listener and hands it the image view, where the host shows the ad. */
    public void loadAd(LaunchAdListener adListener) {
        listener = adListener;
        // Cleared here so that a view loaded again can finish again.
        finished = false;
        versionText.setText(adListener.getVersion());
        adListener.onClick(adImage);
    }

    /** Starts the countdown shown over the ad; onFinish follows when it runs out. */
    public void startCountdown() {
        // Cancels any running timer first, so calling this twice never leaves two timers racing to
        // finish.
        cancelTimer();
        timer = new CountDownTimer(AD_MILLIS, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: 5000 ms left shows 5, 4990 shows 5 and 1200 shows 2,
                // so 0 is never shown before onFinish.
                countdownText.setText(String.valueOf((millisUntilFinished + 999L) / 1000L));
            }

            @Override
            public void onFinish() {
                finish();
            }
        };
        timer.start();
    }

    private void finish() {
        if (finished) {
            return;
        }
        finished = true;
        cancelTimer();
        // A countdown started before loadAd ends with no listener, and finish then only marks the
        // view done.
        if (listener != null) {
            listener.onFinish();
        }
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer so that it cannot call back into a view that has left the window.
        cancelTimer();
        super.onDetachedFromWindow();
    }
}
