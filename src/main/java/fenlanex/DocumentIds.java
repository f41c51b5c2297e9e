/*
 * Holds two int identifier constants whose names are also used elsewhere.
 */
package fenlanex;

/** Resource identifiers. */
public abstract class DocumentIds
{
    public static final int finallyId = 2131296763;
    public static final int volatileId = 2131296902;
}
