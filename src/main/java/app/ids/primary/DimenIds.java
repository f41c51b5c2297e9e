/*
 * Holds one compile-time int constant, inlined wherever it is read.
 */
package app.ids.primary;

public abstract class DimenIds {

    public static final int dimenFinally = 2131166015;
}
