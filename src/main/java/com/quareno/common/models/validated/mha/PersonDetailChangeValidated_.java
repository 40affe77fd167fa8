/*
 * Exposes PersonDetailChangeValidated's persistent attributes to Criteria API queries in two
 * forms: typed SingularAttribute handles, and plain string names. The provider fills the handles
 * at persistence-unit startup, so they are null before that. The string constants need no startup
 * and suit code that builds paths by name.
 */
package com.quareno.common.models.validated.mha;

import com.quareno.common.enums.PersonDetailDataItemChangedEnum;
import com.quareno.common.models.Batch;

import java.time.LocalDate;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * The provider uses this binding to find which entity's attributes to assign into the fields
 * below.
 */
@StaticMetamodel(PersonDetailChangeValidated.class)
@SuppressWarnings("java:S2386")
public abstract class PersonDetailChangeValidated_ {

	public static volatile SingularAttribute<PersonDetailChangeValidated, LocalDate> dataItemChangedDate;
	public static volatile SingularAttribute<PersonDetailChangeValidated, String> incomingRecordDetails;
	public static volatile SingularAttribute<PersonDetailChangeValidated, Integer> duplicateRecordMarker;
	/**
	 * Batch is an entity type, so this handle lets a query join each change record to its batch.
	 */
	public static volatile SingularAttribute<PersonDetailChangeValidated, Batch> batch;
	public static volatile SingularAttribute<PersonDetailChangeValidated, PersonDetailDataItemChangedEnum> dataItemChanged;
	public static volatile SingularAttribute<PersonDetailChangeValidated, String> dataItemNewValue;
	/**
	 * Like the other handles, it stays null until the provider assigns it, and volatile makes that
	 * assignment visible across threads.
	 */
	public static volatile SingularAttribute<PersonDetailChangeValidated, Long> id;
	public static volatile SingularAttribute<PersonDetailChangeValidated, String> nric;

	/**
	 * These names must match the entity field names exactly, or by-name paths such as
	 * root.get(NRIC) fail at query build time.
	 */
	public static final String DATA_ITEM_CHANGED_DATE = "dataItemChangedDate";
	public static final String INCOMING_RECORD_DETAILS = "incomingRecordDetails";
	public static final String DUPLICATE_RECORD_MARKER = "duplicateRecordMarker";
	public static final String BATCH = "batch";
	public static final String DATA_ITEM_CHANGED = "dataItemChanged";
	public static final String DATA_ITEM_NEW_VALUE = "dataItemNewValue";
	public static final String ID = "id";
	public static final String NRIC = "nric";

}
