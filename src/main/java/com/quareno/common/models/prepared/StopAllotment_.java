/*
 * JPA static metamodel for StopAllotment, listing typed Criteria API handles and name constants
 * for its id, batch, person, type and bi-temporal data.
 */
package com.quareno.common.models.prepared;

import com.quareno.common.enums.StopAllotmentType;
import com.quareno.common.models.Batch;
import com.quareno.common.models.prepared.embeddables.BiTemporalData;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(StopAllotment.class)
public abstract class StopAllotment_ {
	
	/**
	 * Populated by the provider at startup; null before then.
	 */
	public static volatile SingularAttribute<StopAllotment, Long> id;
	public static volatile SingularAttribute<StopAllotment, Batch> batch;
	public static volatile SingularAttribute<StopAllotment, Person> person;
	public static volatile SingularAttribute<StopAllotment, StopAllotmentType> type;
	public static volatile SingularAttribute<StopAllotment, BiTemporalData> biTemporalData;
	
	/**
	 * Name strings mirror the handles above and must track any field rename in StopAllotment.
	 */
	public static final String ID = "id";
	public static final String BATCH = "batch";
	public static final String PERSON = "person";
	public static final String TYPE = "type";
	public static final String BI_TEMPORAL_DATA = "biTemporalData";

}
