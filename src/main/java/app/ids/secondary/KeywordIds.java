/*
 * Holds thirty-one compile-time int constants named after Java keywords; as static final
 * primitives their values are copied into each class that reads them, so a change takes effect
 * only where those classes are recompiled.
 */
package app.ids.secondary;

public abstract class KeywordIds {

    public static final int keywordAbstract = 2131296455;
    public static final int keywordBreak = 2131296978;
    public static final int keywordCase = 2131296797;
    public static final int keywordCatch = 2131296968;
    public static final int keywordClass = 2131296701;
    public static final int keywordConst = 2131296964;
    public static final int keywordContinue = 2131296977;
    public static final int keywordDefault = 2131296729;
    public static final int keywordElse = 2131296965;
    /**
     * Same value as ViewIds.viewCase, so a switch cannot use both as case labels, and comparing a
     * value with one also matches the other.
     */
    public static final int keywordFinal = 2131296895;
    public static final int keywordFinally = 2131296405;
    public static final int keywordFor = 2131296970;
    public static final int keywordGoto = 2131296743;
    public static final int keywordImplements = 2131296975;
    public static final int keywordInstanceof = 2131296884;
    public static final int keywordInterface = 2131296967;
    public static final int keywordNew = 2131296971;
    public static final int keywordPackage = 2131296976;
    public static final int keywordProtected = 2131296974;
    public static final int keywordPublic = 2131296963;
    public static final int keywordReturn = 2131296458;
    public static final int keywordStatic = 2131296851;
    public static final int keywordStrictfp = 2131296962;
    public static final int keywordSuper = 2131296508;
    public static final int keywordSwitch = 2131296979;
    public static final int keywordSynchronized = 2131296969;
    public static final int keywordThis = 2131296961;
    public static final int keywordThrow = 2131296972;
    public static final int keywordThrows = 2131296839;
    public static final int keywordVolatile = 2131296441;
    public static final int keywordWhile = 2131296952;
}
