/*
 * Typed attribute handles and name constants for MsfStatus, set up by the JPA provider at startup
 * and used to build Criteria queries against msf_status.
 */
package com.quareno.common.models.prepared;

import com.quareno.common.enums.MsfStatusTypeEnum;
import com.quareno.common.models.Batch;
import com.quareno.common.models.prepared.embeddables.BiTemporalData;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(MsfStatus.class)
public abstract class MsfStatus_ {

	public static volatile SingularAttribute<MsfStatus, BiTemporalData> biTemporalData;
	public static volatile SingularAttribute<MsfStatus, Person> person;
	public static volatile SingularAttribute<MsfStatus, Batch> batch;
	public static volatile SingularAttribute<MsfStatus, Long> id;
	/**
	 * type is typed by MsfStatusTypeEnum, so a predicate on it takes an enum constant, which the
	 * STRING mapping writes into SQL as its name.
	 */
	public static volatile SingularAttribute<MsfStatus, MsfStatusTypeEnum> type;
	public static volatile SingularAttribute<MsfStatus, String> nric;

	public static final String BI_TEMPORAL_DATA = "biTemporalData";
	public static final String PERSON = "person";
	public static final String BATCH = "batch";
	public static final String ID = "id";
	public static final String TYPE = "type";
	public static final String NRIC = "nric";

}
