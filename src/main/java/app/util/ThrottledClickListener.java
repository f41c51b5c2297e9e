package app.util;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that drops a click coming sooner than MIN_INTERVAL_MS after the last one it
 * passed on, so a double tap starts nothing twice.
 */
public abstract class ThrottledClickListener implements View.OnClickListener {
    private static final long MIN_INTERVAL_MS = 1000;
    private long lastClickTime = -MIN_INTERVAL_MS;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_INTERVAL_MS) {
            return;
        }
        lastClickTime = now;
        onThrottledClick(v);
    }

    public abstract void onThrottledClick(View v);
}
