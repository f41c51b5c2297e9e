/*
 * Holds dimension resource ids as int constants whose names spell their own hex value. All of them
 * share the upper half 0x7f07, so they differ only in the low 16-bit entry number.
 */
package app.resources;

// Aapt-generated resource class.
@SuppressWarnings("all")
public abstract class DimenResourceIds {
    public static final int ID_7F070029 = 0x7f070029;
    public static final int ID_7F07003D = 0x7f07003d;
    public static final int ID_7F070037 = 0x7f070037;
    public static final int ID_7F07003B = 0x7f07003b;
    public static final int ID_7F070347 = 0x7f070347;
    public static final int ID_7F070016 = 0x7f070016;
    public static final int ID_7F07003C = 0x7f07003c;
    public static final int ID_7F070346 = 0x7f070346;
    public static final int ID_7F07002A = 0x7f07002a;
    public static final int ID_7F070344 = 0x7f070344;
    public static final int ID_7F070036 = 0x7f070036;
    public static final int ID_7F070343 = 0x7f070343;
    public static final int ID_7F070017 = 0x7f070017;
  }
