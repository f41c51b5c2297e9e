/*
 * Defines the same ten constant names as KeywordResIdsB, in another order and with other values.
 */
package app.keywords;

/**
 * Resource ids.
 */
public abstract class KeywordResIdsC {

  /**
   * Declaration order has no effect; each name is bound only to its own literal.
   */
  public final static int
      defaultId       = 2131230999,
      gotoId          = 2131231000,
      returnId        = 2131230988,
      superId         = 2131230989,
      finallyId       = 2131230879,
      volatileId      = 2131230958,
      classId         = 2131230990,
      caseId          = 2131231002,
      throwsId        = 2131231024,
      abstractId      = 2131230960;
}
