/*
 * Writes messages to Android's log at debug level under the caller's tag.
 */
package logging;

import android.util.Log;

/**
 * Debug log.
 */
public abstract class Logger {

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
