/*
 * Turns calls into lifecycle events for a Com4 registry built from the provider: each call queues
 * a one-shot runnable at the front of the Handler's queue, after first running the previous
 * runnable inline, so events reach the registry in call order.
 */
package androidx.lifecycle;

import android.os.Handler;

public class COm2 {
    private lpt3 lastDispatchRunnable;
    private final Com4 registry;
    private final Handler handler;

    public COm2(lpT6 provider) {
        e3.LPt9.super__2(provider, "provider");
        this.registry = new Com4(provider);
        // The no-argument Handler binds to the constructing thread's Looper, so construction needs
        // a thread that has one.
        this.handler = new Handler();
    }

    private final void postDispatchRunnable(cOM7.lpt3 state) {
        // Running the pending runnable here keeps the order, so onServicePreSuperOnDestroy
        // delivers ON_STOP before it queues ON_DESTROY.
        if (this.lastDispatchRunnable != null) {
            this.lastDispatchRunnable.run();
        }
        this.lastDispatchRunnable = new lpt3(this.registry, state);
        e3.LPt9.volatile__2(this.lastDispatchRunnable);
        this.handler.postAtFrontOfQueue(this.lastDispatchRunnable);
    }

    public void onServicePreSuperOnCreate() {
        postDispatchRunnable(cOM7.lpt3.ON_CREATE);
    }

    public cOM7 getLifecycle() {
        return this.registry;
    }

    public void onServicePreSuperOnDestroy() {
        postDispatchRunnable(cOM7.lpt3.ON_STOP);
        postDispatchRunnable(cOM7.lpt3.ON_DESTROY);
    }

    public void super__2() {
        postDispatchRunnable(cOM7.lpt3.ON_START);
    }

    public void volatile__2() {
        postDispatchRunnable(cOM7.lpt3.ON_START);
    }

    public static final class lpt3 implements Runnable {
        private boolean wasExecuted;
        private final Com4 registry;
        private final cOM7.lpt3 event;

        public lpt3(Com4 registry, cOM7.lpt3 event) {
            e3.LPt9.super__2(registry, "registry");
            e3.LPt9.super__2(event, "event");
            this.registry = registry;
            this.event = event;
        }

        @Override
        public void run() {
            // The flag stops a second delivery when the runnable runs both inline and later from
            // the queue.
            if (!this.wasExecuted) {
                this.registry.goto__2(this.event);
                this.wasExecuted = true;
            }
        }
    }
}
