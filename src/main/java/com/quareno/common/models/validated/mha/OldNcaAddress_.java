/*
 * Gives Criteria API queries typed handles to the OldNcaAddress entity's attributes, plus matching
 * string names for queries that look attributes up by name. The persistence provider assigns the
 * static attribute fields when the persistence unit starts, so they are null before that, while
 * the string constants can be used at any time.
 */
package com.quareno.common.models.validated.mha;

import com.quareno.common.enums.citizen.NcaAddressTypeEnum;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Silences the static-analysis rule against public static mutable fields, because the fields below
 * must stay writable for the provider to assign them.
 */
@SuppressWarnings("java:S2386")
@StaticMetamodel(OldNcaAddress.class)
public abstract class OldNcaAddress_ {

	/**
	 * Volatile, so that once the provider assigns this handle, every thread sees the assigned
	 * value.
	 */
	public static volatile SingularAttribute<OldNcaAddress, String> oldNcaLevelNo;
	public static volatile SingularAttribute<OldNcaAddress, String> oldNcaUnitNo;
	public static volatile SingularAttribute<OldNcaAddress, String> oldNcaStreetCode;
	public static volatile SingularAttribute<OldNcaAddress, String> oldNcaPostalCode;
	/**
	 * Its value type is an entity, so queries can join from an OldNcaAddress root to its
	 * NewCitizenValidated.
	 */
	public static volatile SingularAttribute<OldNcaAddress, NewCitizenValidated> newCitizenValidated;
	public static volatile SingularAttribute<OldNcaAddress, Long> id;
	public static volatile SingularAttribute<OldNcaAddress, String> oldNcaBlockNo;
	public static volatile SingularAttribute<OldNcaAddress, String> oldNcaNewPostalCode;
	public static volatile SingularAttribute<OldNcaAddress, NcaAddressTypeEnum> oldNcaAddressType;

	/**
	 * Each name must equal the entity's field name, so root.get(OLD_NCA_LEVEL_NO) resolves the
	 * same attribute as root.get(oldNcaLevelNo).
	 */
	public static final String OLD_NCA_LEVEL_NO = "oldNcaLevelNo";
	public static final String OLD_NCA_UNIT_NO = "oldNcaUnitNo";
	public static final String OLD_NCA_STREET_CODE = "oldNcaStreetCode";
	public static final String OLD_NCA_POSTAL_CODE = "oldNcaPostalCode";
	public static final String NEW_CITIZEN_VALIDATED = "newCitizenValidated";
	public static final String ID = "id";
	public static final String OLD_NCA_BLOCK_NO = "oldNcaBlockNo";
	public static final String OLD_NCA_NEW_POSTAL_CODE = "oldNcaNewPostalCode";
	public static final String OLD_NCA_ADDRESS_TYPE = "oldNcaAddressType";

}
