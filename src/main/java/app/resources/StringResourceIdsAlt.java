/*
 * Holds string resource ids as int constants named after their own hex value, all in the 0x7f0c
 * upper half. That half differs from StringResourceIds (0x7f06) and StringResourceIdsLegacy
 * (0x7f13). No value here can equal one of theirs, even where the low entry numbers match, as with
 * 0x0013 or 0x0005.
 */
package app.resources;

// Aapt-generated resource class.
@SuppressWarnings("all")
public abstract class StringResourceIdsAlt {
    public static final int ID_7F0C0003 = 0x7f0c0003;
    public static final int ID_7F0C000F = 0x7f0c000f;
    public static final int ID_7F0C000C = 0x7f0c000c;
    public static final int ID_7F0C0019 = 0x7f0c0019;
    public static final int ID_7F0C000D = 0x7f0c000d;
    public static final int ID_7F0C001B = 0x7f0c001b;
    public static final int ID_7F0C0013 = 0x7f0c0013;
    public static final int ID_7F0C0000 = 0x7f0c0000;
    public static final int ID_7F0C000E = 0x7f0c000e;
    public static final int ID_7F0C0012 = 0x7f0c0012;
    /**
     * Entry 0x99 is the highest here; the others lie between 0x00 and 0x1b.
     */
    public static final int ID_7F0C0099 = 0x7f0c0099;
    public static final int ID_7F0C0018 = 0x7f0c0018;
    public static final int ID_7F0C0005 = 0x7f0c0005;
    public static final int ID_7F0C0011 = 0x7f0c0011;
    public static final int ID_7F0C0017 = 0x7f0c0017;
    public static final int ID_7F0C000B = 0x7f0c000b;
    public static final int ID_7F0C0016 = 0x7f0c0016;
    public static final int ID_7F0C0010 = 0x7f0c0010;
    public static final int ID_7F0C0002 = 0x7f0c0002;
    public static final int ID_7F0C0015 = 0x7f0c0015;
  }
