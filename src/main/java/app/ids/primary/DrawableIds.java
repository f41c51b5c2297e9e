/*
 * Holds two int constants; callers compile in the values, so a change needs recompiling them.
 */
package app.ids.primary;

public abstract class DrawableIds {

    public static final int drawableFinally = 2131231044;
    public static final int drawableVolatile = 2131231045;
}
