/*
 * JPA static metamodel for SelfEmployedInfo, giving typed attribute handles and name constants for
 * Criteria API queries against its seven persistent fields.
 */
package com.quareno.common.models.prepared;

import com.quareno.common.enums.SelfEmployedInfoStatus;
import com.quareno.common.models.Batch;
import com.quareno.common.models.prepared.embeddables.BiTemporalData;

import java.sql.Timestamp;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(SelfEmployedInfo.class)
public abstract class SelfEmployedInfo_ {
	
	/**
	 * The persistence provider fills these volatile fields when the persistence unit starts, so
	 * reading them before that yields null.
	 */
	public static volatile SingularAttribute<SelfEmployedInfo, Long> id;
	public static volatile SingularAttribute<SelfEmployedInfo, Batch> batch;
	public static volatile SingularAttribute<SelfEmployedInfo, Person> person;
	public static volatile SingularAttribute<SelfEmployedInfo, Timestamp> businessCommencementDate;
	public static volatile SingularAttribute<SelfEmployedInfo, Timestamp> deregistrationDate;
	public static volatile SingularAttribute<SelfEmployedInfo, SelfEmployedInfoStatus> status;
	public static volatile SingularAttribute<SelfEmployedInfo, BiTemporalData> biTemporalData;
	
	/**
	 * String forms of the same attribute names, for path lookups by name; each must equal the
	 * matching field name in SelfEmployedInfo.
	 */
	public static final String ID = "id";
	public static final String BATCH = "batch";
	public static final String PERSON = "person";
	public static final String BUSINESS_COMMENCEMENT_DATE = "businessCommencementDate";
	public static final String DEREGISTRATION_DATE = "deregistrationDate";
	public static final String STATUS = "status";
	public static final String BI_TEMPORAL_DATA = "biTemporalData";

}
