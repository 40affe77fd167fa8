/*
 * Static JPA metamodel of PersonProperty, giving Criteria queries typed handles for its embedded
 * key, its validity data, its batch and its type, plus matching name constants. The provider sets
 * the handles at startup.
 */
package com.quareno.common.models.prepared;

import com.quareno.common.enums.PersonPropertyTypeEnum;
import com.quareno.common.models.Batch;
import com.quareno.common.models.prepared.embeddables.BiTemporalData;
import com.quareno.common.models.prepared.embeddables.PersonPropertyId;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(PersonProperty.class)
public abstract class PersonProperty_ {
	/**
	 * Typed as PersonPropertyId, so paths into the parts of the key start from this attribute.
	 */
	public static volatile SingularAttribute<PersonProperty, PersonPropertyId> identifier;
	public static volatile SingularAttribute<PersonProperty, BiTemporalData> biTemporalData;
	public static volatile SingularAttribute<PersonProperty, Batch> batch;
	public static volatile SingularAttribute<PersonProperty, PersonPropertyTypeEnum> type;

	public static final String IDENTIFIER = "identifier";
	public static final String BI_TEMPORAL_DATA = "biTemporalData";
	public static final String BATCH = "batch";
	public static final String TYPE = "type";
}
