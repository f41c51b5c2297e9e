/*
 * Holds ten compile-time int constants; viewCase has the same value as KeywordIds.keywordFinal, so
 * the two cannot both label cases of one switch, and a value alone cannot tell them apart.
 */
package app.ids.primary;

public abstract class ViewIds {

    public static final int viewAbstract = 2131296634;
    public static final int viewCase = 2131296895;
    public static final int viewClass = 2131296757;
    public static final int viewDefault = 2131296886;
    public static final int viewFinally = 2131296445;
    public static final int viewGoto = 2131296887;
    public static final int viewReturn = 2131296719;
    public static final int viewSuper = 2131296737;
    public static final int viewThrows = 2131296937;
    public static final int viewVolatile = 2131296589;
}
