/*
 * Defines 44 int constants: the 23 names of KeywordResIdsD, 14 more keyword names such as
 * private_Id, continueId and newId, and seven named resIdA to resIdG.
 */
package app.keywords;

/**
 * Resource ids.
 */
public abstract class KeywordResIdsE {

	/**
	 * private_Id, import_Id and package_Id keep their underscores, so uses must spell them exactly
	 * that way. KeywordResIdsG spells its counterpart of newId as new_Id, so code moved between
	 * the two classes must change that reference too.
	 */
	public final static int
	publicId        = 2131296640,
	staticId        = 2131296616,
	abstractId      = 2131296429,
	superId         = 2131296467,
	finalId         = 2131296621,
	volatileId      = 2131296427,
	finallyId       = 2131296414,
	gotoId          = 2131296580,
	constId         = 2131296642,
	caseId          = 2131296614,
	defaultId       = 2131296550,
	classId         = 2131296468,
	throwsId        = 2131296615,
	returnId        = 2131296438,
	instanceofId    = 2131296619,
	strictfpId      = 2131296631,
	thisId          = 2131296624,
	whileId         = 2131296622,
	catchId         = 2131296645,
	elseId          = 2131296643,
	forId           = 2131296655,
	interfaceId     = 2131296644,
	synchronizedId  = 2131296654,
	private_Id      = 2131296803,
	import_Id       = 2131296818,
	package_Id      = 2131296663,
	continueId      = 2131296664,
	protectedId     = 2131296658,
	transientId     = 2131296876,
	nativeId        = 2131296875,
	breakId         = 2131296668,
	extendsId       = 2131296674,
	switchId        = 2131296670,
	implementsId    = 2131296661,
	tryId           = 2131296819,
	throwId         = 2131296657,
	newId           = 2131296656,

	resIdA = 2131296878,
	resIdB = 2131296879,
	resIdC = 2131296880,
	resIdD = 2131296881,
	resIdE = 2131296882,
	resIdF = 2131296883,
	resIdG = 2131296930;
}
