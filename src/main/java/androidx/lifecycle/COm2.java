package androidx.lifecycle;

import android.os.Handler;

public class COm2 {
    private lpt3 abstract__2;
    private final Com4 finally__2;
    private final Handler volatile__2;

    public COm2(lpT6 provider) {
        e3.LPt9.super__2(provider, "provider");
        this.finally__2 = new Com4(provider);
        // A no-argument Handler binds to the constructing thread's looper, so this must be built
        // on a looper thread.
        this.volatile__2 = new Handler();
    }

    /**
     * Any still-pending dispatch runs immediately, so events are never dropped or reordered. The
     * new one then jumps ahead of queued work.
     */
    private final void class__2(cOM7.lpt3 state) {
        lpt3 dispatchRunnable = this.abstract__2;
        if (dispatchRunnable != null) {
            dispatchRunnable.run();
        }
        lpt3 dispatchRunnable2 = new lpt3(this.finally__2, state);
        this.abstract__2 = dispatchRunnable2;
        Handler handler = this.volatile__2;
        e3.LPt9.volatile__2(dispatchRunnable2);
        handler.postAtFrontOfQueue(dispatchRunnable2);
    }

    public void abstract__2() {
        class__2(cOM7.lpt3.ON_CREATE);
    }

    public cOM7 finally__2() {
        return this.finally__2;
    }

    /**
     * Posting destroy runs the pending stop synchronously, so stop is always delivered before
     * destroy.
     */
    public void return__2() {
        class__2(cOM7.lpt3.ON_STOP);
        class__2(cOM7.lpt3.ON_DESTROY);
    }

    public void super__2() {
        class__2(cOM7.lpt3.ON_START);
    }

    public void volatile__2() {
        class__2(cOM7.lpt3.ON_START);
    }

    public static final class lpt3 implements Runnable {
        private boolean public__2;
        private final Com4 this__2;
        private final cOM7.lpt3 strictfp__2;

        public lpt3(Com4 registry, cOM7.lpt3 event) {
            e3.LPt9.super__2(registry, "registry");
            e3.LPt9.super__2(event, "event");
            this.this__2 = registry;
            this.strictfp__2 = event;
        }

        @Override
        public void run() {
            // This flag makes each event dispatch once, whether it is run early by the next event
            // or later by the handler.
            if (!this.public__2) {
                this.this__2.goto__2(this.strictfp__2);
                this.public__2 = true;
            }
        }
    }
}
