/*
 * Holds five compile-time int constants; because their values are inlined, renumbering one
 * requires recompiling all code that reads it.
 */
package app.ids.secondary;

public abstract class IconIds {

    public static final int iconAbstract = 2131231062;
    public static final int iconFinally = 2131231050;
    public static final int iconReturn = 2131231063;
    public static final int iconSuper = 2131231064;
    public static final int iconVolatile = 2131231052;
}
