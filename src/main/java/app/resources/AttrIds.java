/*
 * Holds a fixed set of int identifiers as public static final fields, with no methods and no other
 * state. Every name here also appears in ItemIds, and some appear in StringIds, each time with a
 * different value, so the class that qualifies a name decides which number a reference gets.
 */
package app.resources;

/** Resource identifiers. */
public abstract class AttrIds
{
    /**
     * Each value is a compile-time constant, so Java copies the number into every class that
     * references it when that class is compiled; changing a value here does not reach those
     * callers until they are recompiled too.
     */
    public static final int abstractId = 2130968585;
    public static final int breakId = 2130969551;
    public static final int caseId = 2130968612;
    public static final int catchId = 2130968867;
    public static final int classId = 2130968604;
    public static final int constId = 2130968863;
    public static final int continueId = 2130969502;
    public static final int defaultId = 2130968608;
    public static final int elseId = 2130968865;
    public static final int extendsId = 2130969586;
    public static final int finalId = 2130968647;
    public static final int finallyId = 2130968582;
    public static final int forId = 2130968996;
    public static final int gotoId = 2130968611;
    public static final int implementsId = 2130969332;
    public static final int importId = 2130969635;
    public static final int instanceofId = 2130968626;
    public static final int interfaceId = 2130968866;
    public static final int nativeId = 2130969835;
    public static final int newId = 2130969023;
    public static final int packageId = 2130969333;
    public static final int privateId = 2130969587;
    public static final int protectedId = 2130969187;
    public static final int publicId = 2130968861;
    public static final int returnId = 2130968589;
    public static final int staticId = 2130968625;
    public static final int strictfpId = 2130968806;
    public static final int superId = 2130968590;
    public static final int switchId = 2130969553;
    public static final int synchronizedId = 2130968917;
    public static final int thisId = 2130968795;
    public static final int throwId = 2130969029;
    public static final int throwsId = 2130968624;
    public static final int transientId = 2130969836;
    public static final int tryId = 2130969764;
    public static final int volatileId = 2130968583;
    public static final int whileId = 2130968768;
}
