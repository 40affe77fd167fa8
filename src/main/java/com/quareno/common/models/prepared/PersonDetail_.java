/*
 * Describes the persistent attributes of PersonDetail so that JPA Criteria queries can refer to
 * them by type. The JPA provider assigns each volatile SingularAttribute field when the
 * persistence unit starts, so these fields read null before then. Marking them volatile makes that
 * assignment visible to other threads.
 */
package com.quareno.common.models.prepared;

import com.quareno.common.enums.Gender;
import com.quareno.common.models.Batch;
import com.quareno.common.models.prepared.embeddables.BiTemporalData;

import java.sql.Timestamp;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(PersonDetail.class)
public abstract class PersonDetail_ {
	public static volatile SingularAttribute<PersonDetail, BiTemporalData> biTemporalData;
	public static volatile SingularAttribute<PersonDetail, Gender> gender;
	public static volatile SingularAttribute<PersonDetail, Timestamp> dateOfDeath;
	public static volatile SingularAttribute<PersonDetail, Person> person;
	public static volatile SingularAttribute<PersonDetail, Batch> batch;
	public static volatile SingularAttribute<PersonDetail, Timestamp> dateOfBirth;
	public static volatile SingularAttribute<PersonDetail, Long> id;
	public static volatile SingularAttribute<PersonDetail, Boolean> isNricCancelled;

	/**
	 * Plain attribute names that can be used before the metamodel is set up, for example in
	 * string-based paths. Each must match the field name in PersonDetail, or the lookup fails at
	 * runtime.
	 */
	public static final String BI_TEMPORAL_DATA = "biTemporalData";
	public static final String GENDER = "gender";
	public static final String DATE_OF_DEATH = "dateOfDeath";
	public static final String PERSON = "person";
	public static final String BATCH = "batch";
	public static final String DATE_OF_BIRTH = "dateOfBirth";
	public static final String ID = "id";
	public static final String IS_NRIC_CANCELLED = "isNricCancelled";
}
