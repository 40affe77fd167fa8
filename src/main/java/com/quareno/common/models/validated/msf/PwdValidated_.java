/*
 * Static metamodel for PwdValidated: the persistence provider fills the volatile attribute fields
 * when the persistence unit starts, and criteria queries use them as type-checked paths. The
 * string constants give the same attribute names where only text can be used.
 */
package com.quareno.common.models.validated.msf;

import com.quareno.common.models.Batch;

import java.time.LocalDate;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(PwdValidated.class)
public abstract class PwdValidated_ {

	public static volatile SingularAttribute<PwdValidated, LocalDate> validTill;
	public static volatile SingularAttribute<PwdValidated, Batch> batch;
	public static volatile SingularAttribute<PwdValidated, Long> id;
	public static volatile SingularAttribute<PwdValidated, LocalDate> validFrom;
	public static volatile SingularAttribute<PwdValidated, String> nric;

	/**
	 * Each constant must equal the entity's field name, since a lookup by string is only checked
	 * at runtime.
	 */
	public static final String VALID_TILL = "validTill";
	public static final String BATCH = "batch";
	public static final String ID = "id";
	public static final String VALID_FROM = "validFrom";
	public static final String NRIC = "nric";

}
