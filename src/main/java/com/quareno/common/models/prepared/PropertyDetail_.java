/*
 * Describes the persistent attributes of PropertyDetail for type-checked JPA criteria queries. The
 * JPA provider fills each volatile attribute field when the persistence unit starts, and the
 * matching string constants give the same attribute names for string-based paths. Every member is
 * static and shared, so nothing here holds per-row data.
 */
package com.quareno.common.models.prepared;

import com.quareno.common.enums.FormatType;
import com.quareno.common.enums.property.PreparedPropertyTypeEnum;
import com.quareno.common.models.Batch;
import com.quareno.common.models.prepared.embeddables.BiTemporalData;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(PropertyDetail.class)
public abstract class PropertyDetail_ {

	
	/**
	 * Each attribute field stays null until the provider initialises the metamodel, so code that
	 * reads one before bootstrap gets null.
	 */
	public static volatile SingularAttribute<PropertyDetail, String> streetCode;
	public static volatile SingularAttribute<PropertyDetail, String> postalCode;
	public static volatile SingularAttribute<PropertyDetail, Batch> batch;
	public static volatile SingularAttribute<PropertyDetail, String> buildingName;
	public static volatile SingularAttribute<PropertyDetail, String> unit;
	public static volatile SingularAttribute<PropertyDetail, String> streetName;
	/**
	 * biTemporalData is an embedded value, so criteria code reaches its inner fields by chaining
	 * get calls from this attribute.
	 */
	public static volatile SingularAttribute<PropertyDetail, BiTemporalData> biTemporalData;
	public static volatile SingularAttribute<PropertyDetail, String> blockNumber;
	public static volatile SingularAttribute<PropertyDetail, PreparedPropertyTypeEnum> propertyType;
	/**
	 * property is the owning Property of this detail and matches the propertyDetail list in
	 * Property_, so joins can run in either direction.
	 */
	public static volatile SingularAttribute<PropertyDetail, Property> property;
	public static volatile SingularAttribute<PropertyDetail, Long> id;
	public static volatile SingularAttribute<PropertyDetail, String> newPostalCode;
	public static volatile SingularAttribute<PropertyDetail, String> floor;
	public static volatile SingularAttribute<PropertyDetail, FormatType> formatType;

	/**
	 * Each constant must equal the Java field name on PropertyDetail exactly, because it is
	 * resolved by name when the query is built.
	 */
	public static final String STREET_CODE = "streetCode";
	public static final String POSTAL_CODE = "postalCode";
	public static final String BATCH = "batch";
	public static final String BUILDING_NAME = "buildingName";
	public static final String UNIT = "unit";
	public static final String STREET_NAME = "streetName";
	public static final String BI_TEMPORAL_DATA = "biTemporalData";
	public static final String BLOCK_NUMBER = "blockNumber";
	public static final String PROPERTY_TYPE = "propertyType";
	public static final String PROPERTY = "property";
	public static final String ID = "id";
	public static final String NEW_POSTAL_CODE = "newPostalCode";
	public static final String FLOOR = "floor";
	public static final String FORMAT_TYPE = "formatType";

}
