/*
 * Typed attribute handles and matching name constants for Income, used to build Criteria queries
 * without spelling field names by hand. The JPA provider fills in the handles at startup, and each
 * constant must keep the same text as its entity field.
 */
package com.quareno.common.models.prepared;

import com.quareno.common.enums.AssessableIncomeStatus;
import com.quareno.common.models.Batch;
import com.quareno.common.models.prepared.embeddables.BiTemporalData;

import java.math.BigDecimal;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Income.class)
public abstract class Income_ {

	public static volatile SingularAttribute<Income, BiTemporalData> biTemporalData;
	public static volatile SingularAttribute<Income, Short> year;
	public static volatile SingularAttribute<Income, Person> person;
	public static volatile SingularAttribute<Income, Batch> batch;
	public static volatile SingularAttribute<Income, Boolean> isAppealCase;
	public static volatile SingularAttribute<Income, AssessableIncomeStatus> assessableIncomeStatus;
	public static volatile SingularAttribute<Income, Long> id;
	/**
	 * assessableIncome is a BigDecimal handle, so range predicates built with it compare exact
	 * decimal amounts.
	 */
	public static volatile SingularAttribute<Income, BigDecimal> assessableIncome;

	public static final String BI_TEMPORAL_DATA = "biTemporalData";
	public static final String YEAR = "year";
	public static final String PERSON = "person";
	public static final String BATCH = "batch";
	public static final String IS_APPEAL_CASE = "isAppealCase";
	public static final String ASSESSABLE_INCOME_STATUS = "assessableIncomeStatus";
	public static final String ID = "id";
	public static final String ASSESSABLE_INCOME = "assessableIncome";

}
