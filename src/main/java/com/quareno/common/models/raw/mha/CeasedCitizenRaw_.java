/*
 * Static JPA metamodel for CeasedCitizenRaw. The SingularAttribute fields give type-checked
 * references to each persistent attribute for Criteria queries. The String constants hold the same
 * attribute names for APIs that take paths as text.
 */
package com.quareno.common.models.raw.mha;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(CeasedCitizenRaw.class)
public abstract class CeasedCitizenRaw_ {

	/**
	 * These fields stay null until the JPA provider fills them at startup, so use them only after
	 * the persistence unit is ready.
	 */
	public static volatile SingularAttribute<CeasedCitizenRaw, String> citizenRenunciationDate;
	public static volatile SingularAttribute<CeasedCitizenRaw, String> nricCancelledStatus;
	public static volatile SingularAttribute<CeasedCitizenRaw, String> nationality;
	public static volatile SingularAttribute<CeasedCitizenRaw, String> name;
	public static volatile SingularAttribute<CeasedCitizenRaw, Long> id;
	public static volatile SingularAttribute<CeasedCitizenRaw, String> nric;

	public static final String CITIZEN_RENUNCIATION_DATE = "citizenRenunciationDate";
	public static final String NRIC_CANCELLED_STATUS = "nricCancelledStatus";
	public static final String NATIONALITY = "nationality";
	public static final String NAME = "name";
	public static final String ID = "id";
	public static final String NRIC = "nric";

}
