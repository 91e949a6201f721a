/*
 * Wraps a listener in one that forwards a click only when enough time has passed since the last
 * forwarded click. The two named helpers use the 500 ms default.
 */
package app.util;

import android.view.View;

/**
 * Click listeners that ignore a second click coming too soon after the first.
 */
public final class ClickUtils {
    private static final long DEFAULT_INTERVAL = 500;

    private ClickUtils() {
    }

    /** An interval of 0 or less uses the default of 500 ms. */
    public static void click(View view, long intervalMs, View.OnClickListener listener) {
        final long interval = intervalMs > 0 ? intervalMs : DEFAULT_INTERVAL;
        view.setOnClickListener(new View.OnClickListener() {
            // Kept per wrapped listener, so each view throttles on its own. Starting at 0 lets the
            // first click through.
            private long last;

            @Override
            public void onClick(View v) {
                long now = android.os.SystemClock.elapsedRealtime();
                // elapsedRealtime is unaffected by wall-clock changes. Example: with 500 ms,
                // clicks at 1000, 1300 and 1600 ms forward the first and third; the second comes
                // only 300 ms after the first.
                if (now - last >= interval) {
                    last = now;
                    listener.onClick(v);
                }
            }
        });
    }

    public static void setThrottledClickListener(View view, View.OnClickListener listener) {
        click(view, DEFAULT_INTERVAL, listener);
    }

    public static void setSingleClickListener(View view, View.OnClickListener listener) {
        click(view, DEFAULT_INTERVAL, listener);
    }
}
