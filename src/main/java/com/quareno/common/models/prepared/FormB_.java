/*
 * Static JPA metamodel for FormB, giving typed attribute handles for Criteria queries over its
 * five mapped fields. The provider fills the volatile attributes at persistence-unit startup, and
 * the String constants give the same names for string-based access.
 */
package com.quareno.common.models.prepared;

import com.quareno.common.models.Batch;
import com.quareno.common.models.prepared.embeddables.BiTemporalData;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Each attribute's type parameters must match FormB's field types, so changing a field type there
 * means changing it here too.
 */
@StaticMetamodel(FormB.class)
public abstract class FormB_ {

	/**
	 * @see com.quareno.common.models.prepared.FormB#biTemporalData
	 **/
	public static volatile SingularAttribute<FormB, BiTemporalData> biTemporalData;

	/**
	 * @see com.quareno.common.models.prepared.FormB#year
	 **/
	public static volatile SingularAttribute<FormB, Short> year;

	/**
	 * @see com.quareno.common.models.prepared.FormB#person
	 **/
	public static volatile SingularAttribute<FormB, Person> person;

	/**
	 * @see com.quareno.common.models.prepared.FormB#batch
	 **/
	public static volatile SingularAttribute<FormB, Batch> batch;

	/**
	 * @see com.quareno.common.models.prepared.FormB#id
	 **/
	public static volatile SingularAttribute<FormB, Long> id;

	/**
	 * These names must stay identical to FormB's field names for string-based paths to resolve.
	 */
	public static final String BI_TEMPORAL_DATA = "biTemporalData";
	public static final String YEAR = "year";
	public static final String PERSON = "person";
	public static final String BATCH = "batch";
	public static final String ID = "id";

}
