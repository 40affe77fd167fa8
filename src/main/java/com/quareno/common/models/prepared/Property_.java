/*
 * Gives criteria queries typed attributes for Property, together with string constants that repeat
 * the same attribute names.
 */
package com.quareno.common.models.prepared;

import com.quareno.common.models.prepared.embeddables.DbTemporalData;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Property.class)
public abstract class Property_ {

	/**
	 * The three ListAttribute fields stand for list-valued collections, which criteria code
	 * reaches through joins rather than plain gets.
	 */
	public static volatile ListAttribute<Property, PersonProperty> personProperty;
	public static volatile ListAttribute<Property, PropertyDetail> propertyDetail;
	public static volatile ListAttribute<Property, AnnualValue> annualValue;
	public static volatile SingularAttribute<Property, DbTemporalData> dbTemporalData;
	/**
	 * The identifier attribute is named propertyId, not id, so any lookup by identifier must use
	 * this name.
	 */
	public static volatile SingularAttribute<Property, Long> propertyId;

	public static final String PERSON_PROPERTY = "personProperty";
	public static final String PROPERTY_DETAIL = "propertyDetail";
	public static final String ANNUAL_VALUE = "annualValue";
	public static final String DB_TEMPORAL_DATA = "dbTemporalData";
	public static final String PROPERTY_ID = "propertyId";
	
}
