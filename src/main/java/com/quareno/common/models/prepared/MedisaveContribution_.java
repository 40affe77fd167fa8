/*
 * Criteria metamodel for MedisaveContribution: each static SingularAttribute names one entity
 * field with its Java type, and each string constant repeats that name for code that refers to
 * attributes by text. The provider fills in the handles when the persistence unit is built.
 */
package com.quareno.common.models.prepared;

import com.quareno.common.models.Batch;
import com.quareno.common.models.prepared.embeddables.BiTemporalData;

import java.math.BigDecimal;
import java.sql.Timestamp;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(MedisaveContribution.class)
public abstract class MedisaveContribution_ {

	public static volatile SingularAttribute<MedisaveContribution, BigDecimal> amount;
	public static volatile SingularAttribute<MedisaveContribution, BiTemporalData> biTemporalData;
	public static volatile SingularAttribute<MedisaveContribution, Short> year;
	public static volatile SingularAttribute<MedisaveContribution, Person> person;
	public static volatile SingularAttribute<MedisaveContribution, Batch> batch;
	public static volatile SingularAttribute<MedisaveContribution, Long> id;
	/**
	 * transactionDate is typed Timestamp here, unlike the LocalDate field of the same name in
	 * GstvSignupStatus_, so predicates on it need a value that carries a time of day.
	 */
	public static volatile SingularAttribute<MedisaveContribution, Timestamp> transactionDate;

	public static final String AMOUNT = "amount";
	public static final String BI_TEMPORAL_DATA = "biTemporalData";
	public static final String YEAR = "year";
	public static final String PERSON = "person";
	public static final String BATCH = "batch";
	public static final String ID = "id";
	public static final String TRANSACTION_DATE = "transactionDate";

}
