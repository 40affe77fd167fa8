/*
 * JPA static metamodel for ClassifiedAccountValidated. The persistence provider fills the volatile
 * attribute fields for type-checked Criteria queries, and the String constants give the same
 * attribute names for string-based lookups.
 */
package com.quareno.common.models.validated.cpfb;

import com.quareno.common.models.Batch;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ClassifiedAccountValidated.class)
public abstract class ClassifiedAccountValidated_ {

	public static volatile SingularAttribute<ClassifiedAccountValidated, Boolean> isMappable;
	public static volatile SingularAttribute<ClassifiedAccountValidated, String> naturalId;
	public static volatile SingularAttribute<ClassifiedAccountValidated, Batch> batch;
	public static volatile SingularAttribute<ClassifiedAccountValidated, Long> id;

	/**
	 * Each constant must equal the entity's field name exactly, or queries built from it fail.
	 */
	public static final String IS_MAPPABLE = "isMappable";
	public static final String NATURAL_ID = "naturalId";
	public static final String BATCH = "batch";
	public static final String ID = "id";

}
