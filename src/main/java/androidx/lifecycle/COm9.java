/*
 * Base for activity lifecycle callbacks in which each of the seven overridden methods only passes
 * its Activity, and also outState when saving, to e3.LPt9.super__2 with the parameter's name, so
 * subclasses override just the callbacks they need.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Activity lifecycle callbacks that only check their arguments.
 */
public abstract class COm9 implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // savedInstanceState is not passed on, because Android supplies null when there is no
        // saved state.
        e3.LPt9.super__2(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        e3.LPt9.super__2(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        e3.LPt9.super__2(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        e3.LPt9.super__2(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        e3.LPt9.super__2(activity, "activity");
        e3.LPt9.super__2(outState, "outState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        e3.LPt9.super__2(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        e3.LPt9.super__2(activity, "activity");
    }
}
