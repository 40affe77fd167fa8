/*
 * Static JPA metamodel for PersonStatus, whose five typed attributes are filled in by the
 * persistence provider at startup and are null before it. Each name constant equals an entity
 * field name and must be renamed with it; for example TYPE gives "type", the enum field stored in
 * the type column.
 */
package com.quareno.common.models.prepared;

import com.quareno.common.enums.PersonStatusTypeEnum;
import com.quareno.common.models.Batch;
import com.quareno.common.models.prepared.embeddables.BiTemporalData;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(PersonStatus.class)
public abstract class PersonStatus_ {

	public static volatile SingularAttribute<PersonStatus, BiTemporalData> biTemporalData;
	public static volatile SingularAttribute<PersonStatus, Person> person;
	public static volatile SingularAttribute<PersonStatus, Batch> batch;
	public static volatile SingularAttribute<PersonStatus, Long> id;
	public static volatile SingularAttribute<PersonStatus, PersonStatusTypeEnum> type;

	public static final String BI_TEMPORAL_DATA = "biTemporalData";
	public static final String PERSON = "person";
	public static final String BATCH = "batch";
	public static final String ID = "id";
	public static final String TYPE = "type";

}
