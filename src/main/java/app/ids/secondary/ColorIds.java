/*
 * Holds two int constants, fixed by value in every user at compile time.
 */
package app.ids.secondary;

public abstract class ColorIds {

    public static final int colorFinally = 2131100565;
    public static final int colorVolatile = 2131100568;
}
