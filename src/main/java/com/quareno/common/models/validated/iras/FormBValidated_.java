/*
 * Static JPA metamodel for FormBValidated. The provider fills its three SingularAttribute fields
 * at startup for typed Criteria paths, and String constants name the same attributes.
 */
package com.quareno.common.models.validated.iras;

import com.quareno.common.models.Batch;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(FormBValidated.class)
public abstract class FormBValidated_ {
	
	public static volatile SingularAttribute<FormBValidated, Batch> batch;
	public static volatile SingularAttribute<FormBValidated, Long> id;
	public static volatile SingularAttribute<FormBValidated, String> nric;
	

	public static final String BATCH = "batch";
	public static final String ID = "id";
	public static final String NRIC = "nric";
	
}
