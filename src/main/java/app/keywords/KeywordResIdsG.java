/*
 * Defines 49 int constants: the 37 keyword names of KeywordResIdsE, except that newId is spelled
 * new_Id here, plus twelve named resIdA to resIdL.
 */
package app.keywords;

/**
 * Resource ids.
 */
public abstract class KeywordResIdsG {

	/**
	 * Code that uses newId from KeywordResIdsE will not compile against this class. resIdA to
	 * resIdG exist in both classes under the same names but with different values.
	 */
	public final static int
	publicId        = 2130969106,
	staticId        = 2130968900,
	abstractId      = 2130968709,
	superId         = 2130968825,
	finalId         = 2130969029,
	volatileId      = 2130968647,
	finallyId       = 2130968637,
	gotoId          = 2130968868,
	constId         = 2130969205,
	caseId          = 2130968884,
	defaultId       = 2130968866,
	classId         = 2130968865,
	throwsId        = 2130968893,
	returnId        = 2130968795,
	instanceofId    = 2130968907,
	strictfpId      = 2130969033,
	thisId          = 2130969032,
	whileId         = 2130969031,
	catchId         = 2130969358,
	elseId          = 2130969206,
	forId           = 2130969379,
	interfaceId     = 2130969357,
	synchronizedId  = 2130969371,
	private_Id      = 2130969441,
	import_Id       = 2130969442,
	package_Id      = 2130969432,
	continueId      = 2130969434,
	protectedId     = 2130969429,
	transientId     = 2130969479,
	nativeId        = 2130969448,
	breakId         = 2130969435,
	extendsId       = 2130969440,
	switchId        = 2130969436,
	implementsId    = 2130969430,
	tryId           = 2130969444,
	throwId         = 2130969426,
	new_Id          = 2130969391,

	resIdA = 2130969551,
	resIdB = 2130969630,
	resIdC = 2130969653,
	resIdD = 2130969654,
	resIdE = 2130969656,
	resIdF = 2130969657,
	resIdG = 2130969658,
	resIdH = 2130969659,
	resIdI = 2130969744,
	resIdJ = 2130969774,
	resIdK = 2130969785,
	resIdL = 2130969836;
}
