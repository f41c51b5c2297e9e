/*
 * Holds one compile-time int constant, copied into the code that reads it.
 */
package app.ids.tertiary;

public abstract class StringIds {

    public static final int stringFinally = 2131296958;
}
