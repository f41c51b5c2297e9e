/*
 * Keeps resources and releases them together: clear() sets the cleared flag, closes each Closeable
 * among the tag values, then each registered closeable, and finally calls the onCleared hook for
 * subclasses.
 */
package androidx.lifecycle;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public abstract class COM1 {
    private final Map bagOfTags = new HashMap();
    private final Set closeables = new LinkedHashSet();
    private volatile boolean cleared = false;

    /**
     * Values that are not Closeable are skipped; an IOException becomes a RuntimeException, which
     * ends clear() early, so later values stay open and onCleared is not called.
     */
    private static void closeWithRuntimeException(Object closeable) {
        if (closeable instanceof Closeable) {
            try {
                ((Closeable) closeable).close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    Object getTag(String key) {
        Map map = bagOfTags;
        if (map == null) {
            return null;
        }
        synchronized (map) {
            return bagOfTags.get(key);
        }
    }

    final void clear() {
        cleared = true;
        if (bagOfTags != null) {
            synchronized (bagOfTags) {
                for (Object value : bagOfTags.values()) {
                    closeWithRuntimeException(value);
                }
            }
        }
        if (closeables != null) {
            synchronized (closeables) {
                // LinkedHashSet keeps insertion order, so closeables close in the order they were
                // added; the HashMap tag values have no set order.
                for (Closeable closeable : (Set<Closeable>) closeables) {
                    closeWithRuntimeException(closeable);
                }
            }
        }
        onCleared();
    }

    protected void onCleared() {
    }
}
