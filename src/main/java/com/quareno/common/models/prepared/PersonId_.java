/*
 * Static JPA metamodel of PersonId: the provider fills the SingularAttribute fields at startup for
 * Criteria queries, and the string constants give the same attribute names for string-based
 * lookups.
 */
package com.quareno.common.models.prepared;

import com.quareno.common.enums.PersonIdTypeEnum;
import com.quareno.common.models.prepared.embeddables.BiTemporalData;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(PersonId.class)
public abstract class PersonId_ {
	/**
	 * Stays null until the persistence provider initializes the metamodel.
	 */
	public static volatile SingularAttribute<PersonId, String> naturalId;
	public static volatile SingularAttribute<PersonId, BiTemporalData> biTemporalData;
	public static volatile SingularAttribute<PersonId, PersonIdTypeEnum> personIdType;
	public static volatile SingularAttribute<PersonId, Person> person;
	public static volatile SingularAttribute<PersonId, Long> id;

	public static final String NATURAL_ID = "naturalId";
	public static final String BI_TEMPORAL_DATA = "biTemporalData";
	public static final String PERSON_ID_TYPE = "personIdType";
	public static final String PERSON = "person";
	public static final String ID = "id";
}
