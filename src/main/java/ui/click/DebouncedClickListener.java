/*
 * Subclasses implement onDebouncedClick, and onClick is final, so every click passes the time
 * check.
 */
package ui.click;

import android.os.SystemClock;
import android.view.View;

/** Click listener that drops a click following the last accepted one within 500 ms. */
public abstract class DebouncedClickListener implements View.OnClickListener {
    private static final long CLICK_INTERVAL_MS = 500;
    private long lastClick;

    public abstract void onDebouncedClick(View v);

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // Times come from elapsedRealtime, so wall-clock changes don't shift them. A rejected
        // click leaves lastClick unchanged, so for clicks at 1,000, 1,300 and 1,600 ms the first
        // and the third pass.
        if (now - lastClick < CLICK_INTERVAL_MS) {
            return;
        }
        lastClick = now;
        onDebouncedClick(v);
    }
}
