package androidx.lifecycle;

/**
 * Observer that receives every lifecycle event of its source.
 */
public interface COm6 extends AUx {
    /**
     * @param source The source of the event
     * @param event  The event
     */
    void onStateChanged(lpT6 source, cOM7.lpt3 event);
}
