/*
 * Static JPA metamodel for DeclaredNtiValidated. Its typed SingularAttribute fields are filled by
 * the provider at startup for compile-checked Criteria paths, and String constants carry the same
 * attribute names for name-based lookups.
 */
package com.quareno.common.models.validated.iras;

import com.quareno.common.models.Batch;

import java.math.BigDecimal;
import java.time.LocalDate;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(DeclaredNtiValidated.class)
public abstract class DeclaredNtiValidated_ {

	public static volatile SingularAttribute<DeclaredNtiValidated, BigDecimal> netTradeIncome;
	public static volatile SingularAttribute<DeclaredNtiValidated, Batch> batch;
	public static volatile SingularAttribute<DeclaredNtiValidated, Long> id;
	public static volatile SingularAttribute<DeclaredNtiValidated, String> nric;
	/**
	 * Typed as Integer although the entity field is a primitive int, because metamodel attributes
	 * use the boxed type.
	 */
	public static volatile SingularAttribute<DeclaredNtiValidated, Integer> yearOfAssessment;
	public static volatile SingularAttribute<DeclaredNtiValidated, LocalDate> receivedDate;

	public static final String NET_TRADE_INCOME = "netTradeIncome";
	public static final String BATCH = "batch";
	public static final String ID = "id";
	public static final String NRIC = "nric";
	public static final String YEAR_OF_ASSESSMENT = "yearOfAssessment";
	public static final String RECEIVED_DATE = "receivedDate";

}
