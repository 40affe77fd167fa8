/*
 * Static metamodel for TransitionalShelterValidated, exposing its batch, id and nric attributes as
 * typed paths the provider fills at startup, plus matching name constants.
 */
package com.quareno.common.models.validated.msf;

import com.quareno.common.models.Batch;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(TransitionalShelterValidated.class)
public abstract class TransitionalShelterValidated_ {

	/**
	 * batch is an entity reference, so queries join on it to filter by Batch fields.
	 */
	public static volatile SingularAttribute<TransitionalShelterValidated, Batch> batch;
	public static volatile SingularAttribute<TransitionalShelterValidated, Long> id;
	public static volatile SingularAttribute<TransitionalShelterValidated, String> nric;

	public static final String BATCH = "batch";
	public static final String ID = "id";
	public static final String NRIC = "nric";

}
