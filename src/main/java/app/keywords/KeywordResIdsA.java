/*
 * Groups fixed int constants named after Java keywords; the abstract class declares nothing else.
 */
package app.keywords;

/**
 * Resource ids.
 */
public abstract class KeywordResIdsA {

  /**
   * One declaration defines all 18 constants. As compile-time constants, their values are inlined
   * into the classes that use them, so those classes must be recompiled after a change.
   */
  public final static int
      publicId        = 2131952751,
      staticId        = 2131952673,
      abstractId      = 2131952466,
      superId         = 2131952470,
      finalId         = 2131952684,
      volatileId      = 2131952400,
      finallyId       = 2131952048,
      gotoId          = 2131952610,
      constId         = 2131952759,
      caseId          = 2131952651,
      defaultId       = 2131952476,
      classId         = 2131952475,
      throwsId        = 2131952659,
      returnId        = 2131952468,
      instanceofId    = 2131952683,
      strictfpId      = 2131952692,
      thisId          = 2131952691,
      whileId         = 2131952687;
}
