/*
 * Provides the JPA static metamodel for the NewMhaAddress entity, so criteria queries can name its
 * attributes in a typed way instead of with field-name strings.
 */
package com.quareno.common.models.validated.mha;

import com.quareno.common.enums.citizen.MhaAddressTypeEnum;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(NewMhaAddress.class)
public abstract class NewMhaAddress_ {

	/**
	 * These volatile static attributes stay null until the persistence provider fills them when it
	 * builds the metamodel, so read them only after the persistence unit has started.
	 */
	public static volatile SingularAttribute<NewMhaAddress, String> newMhaBlockNo;
	public static volatile SingularAttribute<NewMhaAddress, String> newMhaUnitNo;
	public static volatile SingularAttribute<NewMhaAddress, MhaAddressTypeEnum> newMhaAddressType;
	public static volatile SingularAttribute<NewMhaAddress, String> newMhaStreetName;
	public static volatile SingularAttribute<NewMhaAddress, NewCitizenValidated> newCitizenValidated;
	public static volatile SingularAttribute<NewMhaAddress, String> newMhaPostalCode;
	public static volatile SingularAttribute<NewMhaAddress, Long> id;
	public static volatile SingularAttribute<NewMhaAddress, String> newMhaNewPostalCode;
	public static volatile SingularAttribute<NewMhaAddress, String> newMhaFloorNo;
	public static volatile SingularAttribute<NewMhaAddress, String> newMhaBuildingName;

	/**
	 * String names of the same attributes, for APIs that take attribute names. Each must match the
	 * entity field name exactly, or lookups by name fail.
	 */
	public static final String NEW_MHA_BLOCK_NO = "newMhaBlockNo";
	public static final String NEW_MHA_UNIT_NO = "newMhaUnitNo";
	public static final String NEW_MHA_ADDRESS_TYPE = "newMhaAddressType";
	public static final String NEW_MHA_STREET_NAME = "newMhaStreetName";
	public static final String NEW_CITIZEN_VALIDATED = "newCitizenValidated";
	public static final String NEW_MHA_POSTAL_CODE = "newMhaPostalCode";
	public static final String ID = "id";
	public static final String NEW_MHA_NEW_POSTAL_CODE = "newMhaNewPostalCode";
	public static final String NEW_MHA_FLOOR_NO = "newMhaFloorNo";
	public static final String NEW_MHA_BUILDING_NAME = "newMhaBuildingName";

}
