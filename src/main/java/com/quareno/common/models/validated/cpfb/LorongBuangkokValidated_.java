/*
 * JPA static metamodel for LorongBuangkokValidated. The provider fills the attribute fields for
 * Criteria queries, and the constants repeat the entity's field names as strings.
 */
package com.quareno.common.models.validated.cpfb;

import com.quareno.common.models.Batch;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(LorongBuangkokValidated.class)
public abstract class LorongBuangkokValidated_ {

	public static volatile SingularAttribute<LorongBuangkokValidated, String> postalCode;
	public static volatile SingularAttribute<LorongBuangkokValidated, Batch> batch;
	public static volatile SingularAttribute<LorongBuangkokValidated, Long> id;

	public static final String POSTAL_CODE = "postalCode";
	public static final String BATCH = "batch";
	public static final String ID = "id";

}
