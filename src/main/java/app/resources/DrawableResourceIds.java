/*
 * Holds drawable resource ids as compile-time int constants, each named after its own hex value,
 * so ID_7F08006F is 0x7f08006f. Every value shares the upper half 0x7f08, which in the standard
 * Android id layout means package 0x7f and type 0x08. That leaves only the low 16 bits as the
 * entry number. Declaration order is unsorted and has no effect, since each constant stands alone.
 */
package app.resources;

// Aapt-generated resource class.
@SuppressWarnings("all")
public abstract class DrawableResourceIds {
    /**
     * Being a compile-time constant, this value is copied into every class that reads it, so a
     * changed id reaches those classes only after they are recompiled.
     */
    public static final int ID_7F08006F = 0x7f08006f;
    public static final int ID_7F08002C = 0x7f08002c;
    public static final int ID_7F080070 = 0x7f080070;
    public static final int ID_7F080066 = 0x7f080066;
    public static final int ID_7F080071 = 0x7f080071;
    public static final int ID_7F080038 = 0x7f080038;
    public static final int ID_7F08004E = 0x7f08004e;
    public static final int ID_7F080031 = 0x7f080031;
    public static final int ID_7F080046 = 0x7f080046;
    public static final int ID_7F080065 = 0x7f080065;
    public static final int ID_7F080072 = 0x7f080072;
    public static final int ID_7F080032 = 0x7f080032;
    public static final int ID_7F080073 = 0x7f080073;
    public static final int ID_7F080047 = 0x7f080047;
    public static final int ID_7F080068 = 0x7f080068;
    public static final int ID_7F080074 = 0x7f080074;
    public static final int ID_7F08003D = 0x7f08003d;
    /**
     * Entry numbers in this class range from 0x29, here, up to 0x76 in ID_7F080076.
     */
    public static final int ID_7F080029 = 0x7f080029;
    public static final int ID_7F08005A = 0x7f08005a;
    public static final int ID_7F080075 = 0x7f080075;
    public static final int ID_7F080033 = 0x7f080033;
    public static final int ID_7F080076 = 0x7f080076;
    public static final int ID_7F080063 = 0x7f080063;
    public static final int ID_7F08006A = 0x7f08006a;
    public static final int ID_7F08003C = 0x7f08003c;
    public static final int ID_7F080048 = 0x7f080048;
    public static final int ID_7F08006C = 0x7f08006c;
    public static final int ID_7F08005B = 0x7f08005b;
    public static final int ID_7F080064 = 0x7f080064;
    public static final int ID_7F080069 = 0x7f080069;
    public static final int ID_7F08005D = 0x7f08005d;
    public static final int ID_7F080044 = 0x7f080044;
    public static final int ID_7F08002D = 0x7f08002d;
    public static final int ID_7F08003A = 0x7f08003a;
    public static final int ID_7F080043 = 0x7f080043;
    public static final int ID_7F080030 = 0x7f080030;
    public static final int ID_7F080067 = 0x7f080067;
    public static final int ID_7F080059 = 0x7f080059;
    public static final int ID_7F080041 = 0x7f080041;
    public static final int ID_7F08005C = 0x7f08005c;
    public static final int ID_7F080039 = 0x7f080039;
    public static final int ID_7F08006E = 0x7f08006e;
    public static final int ID_7F08006B = 0x7f08006b;
    public static final int ID_7F08002B = 0x7f08002b;
    public static final int ID_7F08003E = 0x7f08003e;
  }
