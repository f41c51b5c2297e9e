/*
 * Abstract type that implements l3.lPT6 and declares no members of its own.
 */
package androidx.lifecycle;

public abstract class CoM8 implements l3.lPT6 {
}
