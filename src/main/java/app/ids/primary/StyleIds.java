/*
 * Holds six compile-time int constants whose values are copied into reading code; abstract blocks
 * direct instantiation.
 */
package app.ids.primary;

public abstract class StyleIds {

    public static final int styleAbstract = 2131886506;
    public static final int styleClass = 2131886509;
    public static final int styleFinally = 2131886504;
    public static final int styleReturn = 2131886507;
    public static final int styleSuper = 2131886508;
    public static final int styleVolatile = 2131886505;
}
