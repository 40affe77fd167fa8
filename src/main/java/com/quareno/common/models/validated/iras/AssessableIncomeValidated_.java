/*
 * Describes the persisted attributes of AssessableIncomeValidated for JPA Criteria queries, giving
 * each one twice. Each is a typed SingularAttribute that the JPA provider fills in when the
 * persistence unit starts, and a String constant holds the same attribute name. The typed fields
 * let paths such as root.get(AssessableIncomeValidated_.batch) be checked at compile time, while
 * the constants serve APIs that take attribute names as text.
 */
package com.quareno.common.models.validated.iras;

import com.quareno.common.enums.ResultIndicatorEnum;
import com.quareno.common.models.Batch;

import java.math.BigDecimal;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(AssessableIncomeValidated.class)
public abstract class AssessableIncomeValidated_ {

	/**
	 * These fields stay null until the provider initialises the metamodel, so reading them before
	 * bootstrap yields null.
	 */
	public static volatile SingularAttribute<AssessableIncomeValidated, Boolean> isMappable;
	public static volatile SingularAttribute<AssessableIncomeValidated, ResultIndicatorEnum> resultIndicator;
	public static volatile SingularAttribute<AssessableIncomeValidated, Integer> isDuplicateValidated;
	public static volatile SingularAttribute<AssessableIncomeValidated, Integer> recordType;
	public static volatile SingularAttribute<AssessableIncomeValidated, Batch> batch;
	public static volatile SingularAttribute<AssessableIncomeValidated, String> recordDetailsValidated;
	public static volatile SingularAttribute<AssessableIncomeValidated, Long> id;
	public static volatile SingularAttribute<AssessableIncomeValidated, String> idNumber;
	public static volatile SingularAttribute<AssessableIncomeValidated, BigDecimal> assessableIncome;
	public static volatile SingularAttribute<AssessableIncomeValidated, Integer> yearOfAssessment;

	/**
	 * Each constant must match its entity attribute's name exactly, because name-based lookups
	 * fail only at runtime.
	 */
	public static final String IS_MAPPABLE = "isMappable";
	public static final String RESULT_INDICATOR = "resultIndicator";
	public static final String IS_DUPLICATE_VALIDATED = "isDuplicateValidated";
	public static final String RECORD_TYPE = "recordType";
	public static final String BATCH = "batch";
	public static final String RECORD_DETAILS_VALIDATED = "recordDetailsValidated";
	public static final String ID = "id";
	public static final String ID_NUMBER = "idNumber";
	public static final String ASSESSABLE_INCOME = "assessableIncome";
	public static final String YEAR_OF_ASSESSMENT = "yearOfAssessment";

}
