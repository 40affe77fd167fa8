/*
 * Names the attributes of DualCitizenValidated for Criteria queries. The SingularAttribute fields
 * are set by the provider at startup, and the String constants serve lookups by name.
 */
package com.quareno.common.models.validated.mha;

import com.quareno.common.models.Batch;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(DualCitizenValidated.class)
public abstract class DualCitizenValidated_ {

	public static volatile SingularAttribute<DualCitizenValidated, Batch> batch;
	public static volatile SingularAttribute<DualCitizenValidated, Long> id;
	public static volatile SingularAttribute<DualCitizenValidated, String> nric;

	public static final String BATCH = "batch";
	public static final String ID = "id";
	public static final String NRIC = "nric";

}
