package com.quareno.common.models;

import com.quareno.common.enums.SpecialMappingEnum;
import com.quareno.common.models.prepared.embeddables.BiTemporalData;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Static metamodel for SpecialMapping, filled by the persistence provider when the persistence unit
 * starts; its attributes are null before that. The primitive id is exposed as Long.
 */
@StaticMetamodel(SpecialMapping.class)
public abstract class SpecialMapping_ {

	public static volatile SingularAttribute<SpecialMapping, Long> id;
	public static volatile SingularAttribute<SpecialMapping, SpecialMappingEnum> type;
	public static volatile SingularAttribute<SpecialMapping, String> value;
	public static volatile SingularAttribute<SpecialMapping, String> description;
	public static volatile SingularAttribute<SpecialMapping, BiTemporalData> biTemporalData;

	/**
	 * These names must match SpecialMapping field names, for string paths such as root.get(TYPE).
	 */
	public static final String ID = "id";
	public static final String TYPE = "type";
	public static final String VALUE = "value";
	public static final String DESCRIPTION = "description";
	public static final String BI_TEMPORAL_DATA = "biTemporalData";

}
