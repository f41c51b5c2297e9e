/*
 * Holds two int constants that callers compile in by value.
 */
package app.ids.secondary;

public abstract class LayoutIds {

    public static final int layoutFinally = 2131492897;
    public static final int layoutVolatile = 2131492898;
}
