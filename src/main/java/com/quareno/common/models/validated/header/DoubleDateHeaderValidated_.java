/*
 * JPA static metamodel for DoubleDateHeaderValidated. The persistence provider fills the volatile
 * attribute fields when the persistence unit starts, so Criteria queries can refer to the entity's
 * four attributes with their types checked.
 */
package com.quareno.common.models.validated.header;

import com.quareno.common.models.Batch;

import java.time.LocalDate;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(DoubleDateHeaderValidated.class)
public abstract class DoubleDateHeaderValidated_ {

	public static volatile SingularAttribute<DoubleDateHeaderValidated, LocalDate> cutOffDate;
	public static volatile SingularAttribute<DoubleDateHeaderValidated, Batch> batch;
	public static volatile SingularAttribute<DoubleDateHeaderValidated, Long> id;
	public static volatile SingularAttribute<DoubleDateHeaderValidated, LocalDate> extractionDate;

	/**
	 * These names must match the entity's field names exactly, because string-based paths such as
	 * root.get(BATCH) fail at runtime if they drift apart.
	 */
	public static final String CUT_OFF_DATE = "cutOffDate";
	public static final String BATCH = "batch";
	public static final String ID = "id";
	public static final String EXTRACTION_DATE = "extractionDate";

}
