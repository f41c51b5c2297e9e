package androidx.lifecycle;

/**
 * Marker interface for lifecycle observers.
 */
public interface AUx {
}
