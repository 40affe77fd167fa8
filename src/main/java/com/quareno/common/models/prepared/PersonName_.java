/*
 * Static JPA metamodel of PersonName, pairing each attribute handle that the provider sets at
 * startup with a string constant holding the same attribute name.
 */
package com.quareno.common.models.prepared;

import com.quareno.common.models.Batch;
import com.quareno.common.models.prepared.embeddables.BiTemporalData;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(PersonName.class)
public abstract class PersonName_ {
	public static volatile SingularAttribute<PersonName, BiTemporalData> biTemporalData;
	public static volatile SingularAttribute<PersonName, Person> person;
	public static volatile SingularAttribute<PersonName, Batch> batch;
	public static volatile SingularAttribute<PersonName, String> name;
	public static volatile SingularAttribute<PersonName, Long> id;

	/**
	 * Renaming a field in PersonName means changing its constant here too, because nothing ties
	 * the two together at compile time.
	 */
	public static final String BI_TEMPORAL_DATA = "biTemporalData";
	public static final String PERSON = "person";
	public static final String BATCH = "batch";
	public static final String NAME = "name";
	public static final String ID = "id";
}
