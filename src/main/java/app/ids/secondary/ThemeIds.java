/*
 * Holds three compile-time int constants; abstract prevents direct instantiation.
 */
package app.ids.secondary;

public abstract class ThemeIds {

    public static final int themeAbstract = 2131886517;
    public static final int themeFinally = 2131886511;
    public static final int themeVolatile = 2131886513;
}
