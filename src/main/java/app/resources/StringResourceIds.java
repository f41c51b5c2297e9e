/*
 * Holds string resource ids as int constants named after their own hex value. All use the 0x7f06
 * upper half, unlike the 0x7f0c and 0x7f13 ids of the other two string classes.
 */
package app.resources;

// Aapt-generated resource class.
@SuppressWarnings("all")
public abstract class StringResourceIds {
    public static final int ID_7F060013 = 0x7f060013;
    public static final int ID_7F060016 = 0x7f060016;
    public static final int ID_7F060017 = 0x7f060017;
    public static final int ID_7F060005 = 0x7f060005;
    public static final int ID_7F060018 = 0x7f060018;
    public static final int ID_7F060014 = 0x7f060014;
    public static final int ID_7F060015 = 0x7f060015;
    public static final int ID_7F060006 = 0x7f060006;
  }
