/*
 * Holds four string resource ids, named after their hex values, all in the 0x7f13 upper half.
 */
package app.resources;

// Aapt-generated resource class.
@SuppressWarnings("all")
public abstract class StringResourceIdsLegacy {
    public static final int ID_7F130231 = 0x7f130231;
    public static final int ID_7F130008 = 0x7f130008;
    public static final int ID_7F130232 = 0x7f130232;
    public static final int ID_7F130225 = 0x7f130225;
  }
