/*
 * Declares twelve int identifier constants whose names are a subset of those in AttrIds and
 * ItemIds. The values differ from both, so the same field name gives a different number depending
 * on the class it is read from.
 */
package app.resources;

/** Resource identifiers. */
public abstract class StringIds
{
    public static final int abstractId = 2131886089;
    public static final int caseId = 2131886095;
    public static final int classId = 2131886092;
    public static final int defaultId = 2131886093;
    public static final int finallyId = 2131886081;
    public static final int gotoId = 2131886094;
    public static final int instanceofId = 2131886101;
    public static final int returnId = 2131886090;
    public static final int staticId = 2131886097;
    public static final int superId = 2131886091;
    public static final int throwsId = 2131886096;
    public static final int volatileId = 2131886088;
}
