/*
 * Describes the persistent attributes of the ChangeAddressValidated entity so JPA Criteria queries
 * can refer to them with checked types instead of raw strings. The JPA provider assigns each
 * static SingularAttribute field when the persistence unit starts. Before that they read as null,
 * for example in static initialisers or in plain unit tests without a provider. The String
 * constants carry the same names and need no provider, so they suit Root.get calls or sorting by
 * property name. Each constant must match its entity field name exactly, or the lookup fails when
 * the query is built.
 */
package com.quareno.common.models.validated.mha;

import com.quareno.common.enums.citizen.AddressIndicatorEnum;
import com.quareno.common.enums.citizen.InvalidAddressTagEnum;
import com.quareno.common.models.Batch;

import java.time.LocalDate;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * The annotation ties this class to ChangeAddressValidated, and the provider matches the fields
 * below to that entity's attributes by name and declared type.
 */
@StaticMetamodel(ChangeAddressValidated.class)
public abstract class ChangeAddressValidated_ {

	/**
	 * Volatile makes the provider's startup assignment visible to query code running on other
	 * threads.
	 */
	public static volatile SingularAttribute<ChangeAddressValidated, NewNcaAddress> newNcaAddress;
	/**
	 * duplicateRecordMarker is typed Integer, so criteria predicates on it must compare against
	 * Integer values.
	 */
	public static volatile SingularAttribute<ChangeAddressValidated, Integer> duplicateRecordMarker;
	public static volatile SingularAttribute<ChangeAddressValidated, Batch> batch;
	public static volatile SingularAttribute<ChangeAddressValidated, OldMhaAddress> oldMhaAddress;
	public static volatile SingularAttribute<ChangeAddressValidated, String> recordDetails;
	public static volatile SingularAttribute<ChangeAddressValidated, InvalidAddressTagEnum> newInvalidAddressTag;
	public static volatile SingularAttribute<ChangeAddressValidated, String> nric;
	public static volatile SingularAttribute<ChangeAddressValidated, AddressIndicatorEnum> oldAddressIndicator;
	public static volatile SingularAttribute<ChangeAddressValidated, LocalDate> addressChangedDate;
	public static volatile SingularAttribute<ChangeAddressValidated, NewMhaAddress> newMhaAddress;
	/**
	 * id is a Long attribute, so comparisons through this path need Long arguments, not int.
	 */
	public static volatile SingularAttribute<ChangeAddressValidated, Long> id;
	public static volatile SingularAttribute<ChangeAddressValidated, AddressIndicatorEnum> newAddressIndicator;
	public static volatile SingularAttribute<ChangeAddressValidated, OldNcaAddress> oldNcaAddress;

	public static final String NEW_NCA_ADDRESS = "newNcaAddress";
	public static final String DUPLICATE_RECORD_MARKER = "duplicateRecordMarker";
	public static final String BATCH = "batch";
	public static final String OLD_MHA_ADDRESS = "oldMhaAddress";
	public static final String RECORD_DETAILS = "recordDetails";
	public static final String NEW_INVALID_ADDRESS_TAG = "newInvalidAddressTag";
	public static final String NRIC = "nric";
	public static final String OLD_ADDRESS_INDICATOR = "oldAddressIndicator";
	public static final String ADDRESS_CHANGED_DATE = "addressChangedDate";
	public static final String NEW_MHA_ADDRESS = "newMhaAddress";
	public static final String ID = "id";
	public static final String NEW_ADDRESS_INDICATOR = "newAddressIndicator";
	public static final String OLD_NCA_ADDRESS = "oldNcaAddress";

}
