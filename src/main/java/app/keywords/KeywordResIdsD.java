/*
 * Defines 23 keyword-named int constants: the 18 names of KeywordResIdsA plus catchId, elseId,
 * forId, interfaceId and synchronizedId.
 */
package app.keywords;

/**
 * Resource ids.
 */
public abstract class KeywordResIdsD {

  /**
   * Names shared with KeywordResIdsA carry different numbers here. Switching a use from one class
   * to the other changes the value it gets, even though the name is the same.
   */
  public final static int
      publicId        = 2131886428,
      staticId        = 2131886393,
      abstractId      = 2131886181,
      superId         = 2131886184,
      finalId         = 2131886407,
      volatileId      = 2131886180,
      finallyId       = 2131886169,
      gotoId          = 2131886390,
      constId         = 2131886429,
      caseId          = 2131886391,
      defaultId       = 2131886237,
      classId         = 2131886232,
      throwsId        = 2131886392,
      returnId        = 2131886182,
      instanceofId    = 2131886406,
      strictfpId      = 2131886421,
      thisId          = 2131886413,
      whileId         = 2131886412,
      catchId         = 2131886432,
      elseId          = 2131886430,
      forId           = 2131886500,
      interfaceId     = 2131886431,
      synchronizedId  = 2131886460;
}
