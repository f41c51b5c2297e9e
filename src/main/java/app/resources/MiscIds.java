/*
 * Holds one int constant whose name also appears in other identifier classes.
 */
package app.resources;

/** Resource identifiers. */
public abstract class MiscIds
{
    public static final int finallyId = 2131034112;
}
