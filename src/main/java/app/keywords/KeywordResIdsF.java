/*
 * Defines the same 18 keyword-named int constants as KeywordResIdsA, in the same order, each with
 * a different value.
 */
package app.keywords;

/**
 * Resource ids.
 */
public abstract class KeywordResIdsF {

  /**
   * Because the names match KeywordResIdsA exactly, a static import of the wrong class still
   * compiles and quietly yields the other number.
   */
  public final static int
      publicId        = 2131492992,
      staticId        = 2131492978,
      abstractId      = 2131492926,
      superId         = 2131492950,
      finalId         = 2131492981,
      volatileId      = 2131492925,
      finallyId       = 2131492924,
      gotoId          = 2131492954,
      constId         = 2131492993,
      caseId          = 2131492955,
      defaultId       = 2131492953,
      classId         = 2131492951,
      throwsId        = 2131492977,
      returnId        = 2131492949,
      instanceofId    = 2131492979,
      strictfpId      = 2131492987,
      thisId          = 2131492986,
      whileId         = 2131492983;
}
