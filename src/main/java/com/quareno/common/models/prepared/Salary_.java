/*
 * Typed criteria attributes for Salary, which the provider sets at startup; the string constants
 * repeat the names for string-based paths.
 */
package com.quareno.common.models.prepared;

import com.quareno.common.models.Batch;
import com.quareno.common.models.prepared.embeddables.BiTemporalData;

import java.math.BigDecimal;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Salary.class)
public abstract class Salary_ {

	public static volatile SingularAttribute<Salary, BigDecimal> grossMonthlyIncome;
	public static volatile SingularAttribute<Salary, BiTemporalData> biTemporalData;
	public static volatile SingularAttribute<Salary, Byte> month;
	public static volatile SingularAttribute<Salary, Short> year;
	/**
	 * person maps to the entity_key join column, so a criteria join on it links each salary to its
	 * Person.
	 */
	public static volatile SingularAttribute<Salary, Person> person;
	public static volatile SingularAttribute<Salary, Batch> batch;
	public static volatile SingularAttribute<Salary, Long> id;

	/**
	 * These constants must track Salary's field names, because renaming a field without updating
	 * its constant breaks string-based queries at runtime.
	 */
	public static final String GROSS_MONTHLY_INCOME = "grossMonthlyIncome";
	public static final String BI_TEMPORAL_DATA = "biTemporalData";
	public static final String MONTH = "month";
	public static final String YEAR = "year";
	public static final String PERSON = "person";
	public static final String BATCH = "batch";
	public static final String ID = "id";
}
