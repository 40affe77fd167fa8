/*
 * Lists the attributes of DeathDateValidated for type-safe Criteria queries. The provider fills
 * the SingularAttribute fields at startup, while the String constants hold the same names for
 * lookups by string.
 */
package com.quareno.common.models.validated.mha;

import com.quareno.common.models.Batch;

import java.time.LocalDate;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(DeathDateValidated.class)
public abstract class DeathDateValidated_ {

	/**
	 * batch is a many-to-one reference, so a join or path through it reaches the attributes of
	 * Batch.
	 */
	public static volatile SingularAttribute<DeathDateValidated, Batch> batch;
	public static volatile SingularAttribute<DeathDateValidated, LocalDate> deathDate;
	public static volatile SingularAttribute<DeathDateValidated, Long> id;
	public static volatile SingularAttribute<DeathDateValidated, String> nric;

	public static final String BATCH = "batch";
	public static final String DEATH_DATE = "deathDate";
	public static final String ID = "id";
	public static final String NRIC = "nric";

}
