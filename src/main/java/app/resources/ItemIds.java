/*
 * Lists int identifiers as compile-time constants: five ordinal-named fields, firstId through
 * fifthId, mixed in with fields whose names match those in AttrIds one for one but carry different
 * values. Nothing here computes or checks anything, so code that picks an identifier must name
 * this class explicitly to get these values instead of the AttrIds ones.
 */
package app.resources;

/** Resource identifiers. */
public abstract class ItemIds
{
    /**
     * The ordinal fields do not form a block but sit between the others. Fields are read by name,
     * so their position has no effect and a new one can go anywhere.
     */
    public static final int firstId = 2131296871;
    public static final int abstractId = 2131296309;
    public static final int secondId = 2131296891;
    public static final int breakId = 2131296781;
    public static final int thirdId = 2131296892;
    public static final int caseId = 2131296322;
    public static final int catchId = 2131296768;
    public static final int classId = 2131296315;
    public static final int constId = 2131296557;
    public static final int continueId = 2131296780;
    public static final int fourthId = 2131296893;
    public static final int defaultId = 2131296319;
    public static final int fifthId = 2131296897;
    public static final int elseId = 2131296635;
    public static final int extendsId = 2131296807;
    public static final int finalId = 2131296442;
    public static final int finallyId = 2131296307;
    public static final int forId = 2131296770;
    public static final int gotoId = 2131296321;
    public static final int implementsId = 2131296778;
    public static final int importId = 2131296826;
    public static final int instanceofId = 2131296441;
    public static final int interfaceId = 2131296713;
    public static final int nativeId = 2131296846;
    public static final int newId = 2131296775;
    public static final int packageId = 2131296779;
    public static final int privateId = 2131296823;
    public static final int protectedId = 2131296777;
    public static final int publicId = 2131296503;
    public static final int returnId = 2131296312;
    public static final int staticId = 2131296409;
    public static final int strictfpId = 2131296461;
    public static final int superId = 2131296313;
    public static final int switchId = 2131296795;
    public static final int synchronizedId = 2131296769;
    public static final int thisId = 2131296453;
    public static final int throwId = 2131296776;
    public static final int throwsId = 2131296345;
    public static final int transientId = 2131296870;
    public static final int tryId = 2131296845;
    public static final int volatileId = 2131296308;
    public static final int whileId = 2131296452;
}
