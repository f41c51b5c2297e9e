package app.util;

import android.content.Context;

/**
 * Utilities for screen metrics.
 */
public abstract class ScreenUtils {

    // Width of the screen, in pixels.
    public static int getScreenWidth(Context context) {
        // Reads the context's current resource metrics on every call; nothing is cached.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
