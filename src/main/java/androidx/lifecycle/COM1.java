package androidx.lifecycle;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public abstract class COM1 {
    private final Map finally__2 = new HashMap();
    private final Set volatile__2 = new LinkedHashSet();
    private volatile boolean abstract__2 = false;

    /**
     * Values that are not Closeable are skipped without error.
     */
    private static void volatile__2(Object closeable) {
        if (closeable instanceof Closeable) {
            try {
                ((Closeable) closeable).close();
            } catch (IOException e) {
                // A close failure is rethrown unchecked. It stops the remaining closes and skips
                // the hook.
                throw new RuntimeException(e);
            }
        }
    }

    Object abstract__2(String key) {
        Map map = finally__2;
        if (map == null) {
            return null;
        }
        // Reads under the same lock the clearing loop holds.
        synchronized (map) {
            return finally__2.get(key);
        }
    }

    /**
     * This sets the flag first, then closes keyed values, then closes set members, and finally
     * runs the subclass hook.
     */
    final void finally__2() {
        abstract__2 = true;
        if (finally__2 != null) {
            synchronized (finally__2) {
                for (Object value : finally__2.values()) {
                    volatile__2(value);
                }
            }
        }
        if (volatile__2 != null) {
            synchronized (volatile__2) {
                for (Closeable closeable : (Set<Closeable>) volatile__2) {
                    volatile__2(closeable);
                }
            }
        }
        return__2();
    }

    protected void return__2() {
    }
}
