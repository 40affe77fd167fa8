/*
 * Static JPA metamodel for the AnnualValue entity, used to build type-checked Criteria queries
 * against its seven attributes. The persistence provider fills each volatile SingularAttribute
 * field when the persistence unit starts, so they stay null until then. The String constants
 * repeat the same attribute names for string-based paths and can be read at any time.
 */
package com.quareno.common.models.prepared;

import com.quareno.common.enums.AnnualValueStatus;
import com.quareno.common.models.Batch;
import com.quareno.common.models.prepared.embeddables.BiTemporalData;

import java.math.BigDecimal;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * The annotation binds this holder to AnnualValue; each attribute's declared Java type here must
 * match the entity field's type, such as Short for year.
 */
@StaticMetamodel(AnnualValue.class)
public abstract class AnnualValue_ {

	/**
	 * @see com.quareno.common.models.prepared.AnnualValue#biTemporalData
	 **/
	public static volatile SingularAttribute<AnnualValue, BiTemporalData> biTemporalData;

	/**
	 * @see com.quareno.common.models.prepared.AnnualValue#year
	 **/
	public static volatile SingularAttribute<AnnualValue, Short> year;

	/**
	 * @see com.quareno.common.models.prepared.AnnualValue#batch
	 **/
	public static volatile SingularAttribute<AnnualValue, Batch> batch;

	/**
	 * @see com.quareno.common.models.prepared.AnnualValue#property
	 **/
	public static volatile SingularAttribute<AnnualValue, Property> property;

	/**
	 * @see com.quareno.common.models.prepared.AnnualValue#annualValueStatus
	 **/
	public static volatile SingularAttribute<AnnualValue, AnnualValueStatus> annualValueStatus;

	/**
	 * @see com.quareno.common.models.prepared.AnnualValue#id
	 **/
	public static volatile SingularAttribute<AnnualValue, Long> id;

	/**
	 * @see com.quareno.common.models.prepared.AnnualValue#annualValue
	 **/
	public static volatile SingularAttribute<AnnualValue, BigDecimal> annualValue;

	/**
	 * These names must equal the entity's field names exactly, or string-based paths fail when the
	 * query is built.
	 */
	public static final String BI_TEMPORAL_DATA = "biTemporalData";
	public static final String YEAR = "year";
	public static final String BATCH = "batch";
	public static final String PROPERTY = "property";
	public static final String ANNUAL_VALUE_STATUS = "annualValueStatus";
	public static final String ID = "id";
	public static final String ANNUAL_VALUE = "annualValue";

}
