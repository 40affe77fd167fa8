/*
 * JPA static metamodel for SpecialProperty, exposing typed handles and matching name constants for
 * its six attributes, used to build Criteria API paths to its type pair, batch, property link and
 * bi-temporal data.
 */
package com.quareno.common.models.prepared;

import com.quareno.common.enums.HomeTypeEnum;
import com.quareno.common.enums.SpecialMappingEnum;
import com.quareno.common.models.Batch;
import com.quareno.common.models.prepared.embeddables.BiTemporalData;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(SpecialProperty.class)
public abstract class SpecialProperty_ {
	
	/**
	 * Left null until the provider initialises the metamodel at startup.
	 */
	public static volatile SingularAttribute<SpecialProperty, Long> id;
	public static volatile SingularAttribute<SpecialProperty, SpecialMappingEnum> mainType;
	public static volatile SingularAttribute<SpecialProperty, HomeTypeEnum> subType;
	public static volatile SingularAttribute<SpecialProperty, Batch> batch;
	public static volatile SingularAttribute<SpecialProperty, BiTemporalData> biTemporalData;
	public static volatile SingularAttribute<SpecialProperty, Property> property;
	
	/**
	 * Each constant must equal the entity field name, since string-based paths fail on a mismatch.
	 */
	public static final String ID = "id";
	public static final String MAIN_TYPE = "mainType";
	public static final String SUB_TYPE = "subType";
	public static final String BATCH = "batch";
	public static final String BI_TEMPORAL_DATA = "biTemporalData"; 
	public static final String PROPERTY = "property";
	

}
