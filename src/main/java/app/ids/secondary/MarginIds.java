/*
 * Holds one int constant, inlined by value wherever it is read.
 */
package app.ids.secondary;

public abstract class MarginIds {

    public static final int marginFinally = 2131166024;
}
