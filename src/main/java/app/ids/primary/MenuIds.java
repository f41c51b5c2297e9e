/*
 * Holds two compile-time int constants, copied by value into the code that uses them.
 */
package app.ids.primary;

public abstract class MenuIds {

    public static final int menuFinally = 2131493019;
    public static final int menuVolatile = 2131493021;
}
