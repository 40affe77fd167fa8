/*
 * Static JPA metamodel for PersonRelationship, giving Criteria API queries typed handles on five
 * attributes plus matching name constants. The persistence provider fills the volatile attribute
 * fields when the persistence unit starts, so they are null before that, while the string
 * constants can be used at any time.
 */
package com.quareno.common.models.prepared;

import com.quareno.common.enums.PersonRelationshipType;
import com.quareno.common.models.Batch;
import com.quareno.common.models.prepared.embeddables.BiTemporalData;
import com.quareno.common.models.prepared.embeddables.PersonRelationshipId;

import java.sql.Timestamp;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(PersonRelationship.class)
public abstract class PersonRelationship_ {

	public static volatile SingularAttribute<PersonRelationship, PersonRelationshipId> identifier;
	public static volatile SingularAttribute<PersonRelationship, BiTemporalData> biTemporalData;
	public static volatile SingularAttribute<PersonRelationship, PersonRelationshipType> relationshipType;
	public static volatile SingularAttribute<PersonRelationship, Batch> batch;
	public static volatile SingularAttribute<PersonRelationship, Timestamp> effectiveDate;

	/**
	 * Each constant must equal the entity field name it stands for, as in root.get(IDENTIFIER);
	 * renaming a field means changing both the constant and the typed attribute above.
	 */
	public static final String IDENTIFIER = "identifier";
	public static final String BI_TEMPORAL_DATA = "biTemporalData";
	public static final String RELATIONSHIP_TYPE = "relationshipType";
	public static final String BATCH = "batch";
	public static final String EFFECTIVE_DATE = "effectiveDate";

}
