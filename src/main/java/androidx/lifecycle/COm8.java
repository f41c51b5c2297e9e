/*
 * Saves and restores state through the n.COm9 registry: performRestore reads the bundle stored
 * under a fixed key and obtains the view model once, and finally__2 builds the bundle to save from
 * the restored entries, then resets the restored flag.
 */
package androidx.lifecycle;

import android.os.Bundle;

import java.util.Iterator;
import java.util.Map;

public final class COm8 implements n.COm9.COm9_2 {
    private Bundle restoredState;
    private boolean restored;
    private final n.COm9 savedStateRegistry;
    private final S2.CoM8 viewModel;

    public COm8(n.COm9 savedStateRegistry, lPT3 viewModelStoreOwner) {
        e3.LPt9.super__2(savedStateRegistry, "savedStateRegistry");
        e3.LPt9.super__2(viewModelStoreOwner, "viewModelStoreOwner");
        this.savedStateRegistry = savedStateRegistry;
        this.viewModel = S2.coM7.finally__2(new ViewModelInitializer(viewModelStoreOwner));
    }

    private final coM5 getViewModel() {
        return (coM5) this.viewModel.getValue();
    }

    public final void performRestore() {
        // Repeated calls do nothing until finally__2 clears the flag.
        if (!this.restored) {
            this.restoredState = this.savedStateRegistry.volatile__2("androidx.lifecycle.internal.SavedStateHandlesProvider");
            this.restored = true;
            // The result is discarded; the call only makes the view model be obtained during
            // restore.
            getViewModel();
        }
    }

    @Override
    public Bundle finally__2() {
        Bundle result = new Bundle();
        // May be null, for example before performRestore has run; the bundle to save then starts
        // empty.
        if (this.restoredState != null) {
            result.putAll(this.restoredState);
        }
        Iterator iterator = getViewModel().super__2().entrySet().iterator();
        if (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            androidx.appcompat.app.COm8.finally__2(entry.getValue());
            throw null;
        }
        this.restored = false;
        return result;
    }

    private static final class ViewModelInitializer extends e3.COm6 implements d3.lpt3 {
        final lPT3 viewModelStoreOwner;

        ViewModelInitializer(lPT3 viewModelStoreOwner) {
            super(0);
            this.viewModelStoreOwner = viewModelStoreOwner;
        }

        /**
         * Gets the view model by passing the owner given to the constructor to lpt9.volatile__2.
         */
        @Override
        public final coM5 finally__2() {
            return lpt9.volatile__2(this.viewModelStoreOwner);
        }
    }
}
