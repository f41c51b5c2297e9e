/*
 * Defines ten keyword-named int constants, all also named in KeywordResIdsA but given other
 * values.
 */
package app.keywords;

/**
 * Resource ids.
 */
public abstract class KeywordResIdsB {

  /**
   * The same names recur across these classes, so each use must name the class it means.
   */
  public final static int
      finallyId       = 2131099770,
      volatileId      = 2131099774,
      abstractId      = 2131099775,
      returnId        = 2131099776,
      superId         = 2131099777,
      defaultId       = 2131100501,
      classId         = 2131100433,
      throwsId        = 2131100532,
      caseId          = 2131100529,
      gotoId          = 2131100528;
}
