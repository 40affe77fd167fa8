/*
 * JPA static metamodel for NursingHomeValidated. There is one volatile SingularAttribute per
 * persistent field, filled by the provider for type-checked Criteria queries, plus String
 * constants with the same attribute names. Both sets must follow the entity's field names and
 * types, so renaming or retyping a field in NursingHomeValidated means updating both here.
 */
package com.quareno.common.models.validated.cpfb;

import com.quareno.common.enums.HomeTypeEnum;
import com.quareno.common.models.Batch;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(NursingHomeValidated.class)
public abstract class NursingHomeValidated_ {

	public static volatile SingularAttribute<NursingHomeValidated, String> unit;
	/**
	 * Typed Long to match the entity field, even though the name reads like a flag.
	 */
	public static volatile SingularAttribute<NursingHomeValidated, Long> isDuplicateValidated;
	public static volatile SingularAttribute<NursingHomeValidated, String> postalCode;
	public static volatile SingularAttribute<NursingHomeValidated, Batch> batch;
	public static volatile SingularAttribute<NursingHomeValidated, String> block;
	public static volatile SingularAttribute<NursingHomeValidated, Long> id;
	public static volatile SingularAttribute<NursingHomeValidated, String> floor;
	/**
	 * Typed as HomeTypeEnum, so Criteria comparisons on this path take enum values, not strings.
	 */
	public static volatile SingularAttribute<NursingHomeValidated, HomeTypeEnum> homeType;

	public static final String UNIT = "unit";
	public static final String IS_DUPLICATE_VALIDATED = "isDuplicateValidated";
	public static final String POSTAL_CODE = "postalCode";
	public static final String BATCH = "batch";
	public static final String BLOCK = "block";
	public static final String ID = "id";
	public static final String FLOOR = "floor";
	public static final String HOME_TYPE = "homeType";

}
