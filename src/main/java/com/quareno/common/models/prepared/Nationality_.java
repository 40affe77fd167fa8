/*
 * Gives criteria queries two ways to name each Nationality field: typed attributes, which fail at
 * compile time if the entity's types change, and string constants, which work before startup but a
 * wrong name fails only when a query runs.
 */
package com.quareno.common.models.prepared;

import com.quareno.common.enums.NationalityEnum;
import com.quareno.common.models.Batch;
import com.quareno.common.models.prepared.embeddables.BiTemporalData;

import java.sql.Timestamp;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Static metamodel for Nationality, filled by the persistence provider at startup. Its attributes
 * are null before then.
 */
@StaticMetamodel(Nationality.class)
public abstract class Nationality_ {
	/**
	 * Volatile, so values the provider writes at startup are visible to every thread that reads
	 * them later.
	 */
	public static volatile SingularAttribute<Nationality, BiTemporalData> biTemporalData;
	public static volatile SingularAttribute<Nationality, Person> person;
	public static volatile SingularAttribute<Nationality, Batch> batch;
	public static volatile SingularAttribute<Nationality, NationalityEnum> nationality;
	public static volatile SingularAttribute<Nationality, Timestamp> citizenshipAttainmentDate;
	/**
	 * Typed as Timestamp, so a criteria comparison needs a Timestamp bound, and a null check finds
	 * rows never renounced.
	 */
	public static volatile SingularAttribute<Nationality, Timestamp> citizenshipRenunciationDate;
	public static volatile SingularAttribute<Nationality, Long> id;

	/**
	 * These constants must track the Nationality field names exactly.
	 */
	public static final String BI_TEMPORAL_DATA = "biTemporalData";
	/**
	 * Usable as root.join(PERSON) to filter on the person's own fields through entity_key.
	 */
	public static final String PERSON = "person";
	public static final String BATCH = "batch";
	public static final String NATIONALITY = "nationality";
	public static final String CITIZENSHIP_ATTAINMENT_DATE = "citizenshipAttainmentDate";
	public static final String CITIZENSHIP_RENUNCIATION_DATE = "citizenshipRenunciationDate";
	public static final String ID = "id";
}
