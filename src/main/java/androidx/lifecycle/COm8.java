package androidx.lifecycle;

import android.os.Bundle;

import java.util.Iterator;
import java.util.Map;

public final class COm8 implements n.COm9.COm9_2 {
    private Bundle abstract__2;
    private boolean volatile__2;
    private final n.COm9 finally__2;
    private final S2.CoM8 return__2;

    public COm8(n.COm9 savedStateRegistry, lPT3 viewModelStoreOwner) {
        e3.LPt9.super__2(savedStateRegistry, "savedStateRegistry");
        e3.LPt9.super__2(viewModelStoreOwner, "viewModelStoreOwner");
        this.finally__2 = savedStateRegistry;
        this.return__2 = S2.coM7.finally__2(new COm8$lpt3(viewModelStoreOwner));
    }

    private final coM5 volatile__2() {
        return (coM5) this.return__2.getValue();
    }

    /**
     * Restoration runs once per save cycle. Saving clears the flag, which allows a later restore.
     */
    public final void abstract__2() {
        if (!this.volatile__2) {
            // This reads the state saved under this fixed key in the registry.
            this.abstract__2 = this.finally__2.volatile__2("androidx.lifecycle.internal.SavedStateHandlesProvider");
            this.volatile__2 = true;
            // The value is resolved here so it exists once restoration is done.
            volatile__2();
        }
    }

    @Override
    public Bundle finally__2() {
        // The result starts from the restored bundle so those entries survive into the new save.
        Bundle result = new Bundle();
        Bundle restoredState = this.abstract__2;
        if (restoredState != null) {
            result.putAll(restoredState);
        }
        Iterator iterator = volatile__2().super__2().entrySet().iterator();
        if (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            androidx.appcompat.app.COm8.finally__2(entry.getValue());
            throw null;
        }
        this.volatile__2 = false;
        return result;
    }
}
