/*
 * JPA static metamodel for the BulkCitizenValidated entity, giving type-safe handles to its
 * attributes for Criteria queries. Each attribute appears twice: as a SingularAttribute that the
 * persistence provider fills in when the persistence unit starts, and as a String constant holding
 * the same attribute name for string-based lookups.
 */
package com.quareno.common.models.validated.mha;

import com.quareno.common.enums.BulkNationalityEnum;
import com.quareno.common.enums.Gender;
import com.quareno.common.enums.YesNoTypeEnum;
import com.quareno.common.enums.citizen.AddressIndicatorEnum;
import com.quareno.common.models.Batch;

import java.time.LocalDate;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * The annotation ties this class to the entity, so field names and types here must match the
 * entity's attributes or the provider cannot populate them.
 */
@StaticMetamodel(BulkCitizenValidated.class)
public abstract class BulkCitizenValidated_ {

	/**
	 * These fields stay null until the provider initializes the metamodel, so criteria code that
	 * reads them must run after startup.
	 */
	public static volatile SingularAttribute<BulkCitizenValidated, LocalDate> dateOfdeath;
	public static volatile SingularAttribute<BulkCitizenValidated, Gender> gender;
	public static volatile SingularAttribute<BulkCitizenValidated, Batch> batch;
	public static volatile SingularAttribute<BulkCitizenValidated, String> fin;
	public static volatile SingularAttribute<BulkCitizenValidated, LocalDate> dateOfBirth;
	public static volatile SingularAttribute<BulkCitizenValidated, String> nric;
	/**
	 * Typed to the validated address entities, so these handles can drive joins from a citizen to
	 * its address records.
	 */
	public static volatile SingularAttribute<BulkCitizenValidated, BulkMhaAddressValidated> bulkMhaAddressValidated;
	public static volatile SingularAttribute<BulkCitizenValidated, AddressIndicatorEnum> addressIndicator;
	public static volatile SingularAttribute<BulkCitizenValidated, BulkNationalityEnum> nationality;
	public static volatile SingularAttribute<BulkCitizenValidated, LocalDate> citizenshipAttainmentIssueDate;
	public static volatile SingularAttribute<BulkCitizenValidated, String> name;
	public static volatile SingularAttribute<BulkCitizenValidated, Long> id;
	public static volatile SingularAttribute<BulkCitizenValidated, BulkNcaAddressValidated> bulkNcaAddressValidated;
	public static volatile SingularAttribute<BulkCitizenValidated, YesNoTypeEnum> dualCitizenship;

	/**
	 * Each constant copies its attribute's exact spelling, e.g. DATE_OFDEATH is "dateOfdeath", so
	 * renaming an entity field means updating both declarations.
	 */
	public static final String DATE_OFDEATH = "dateOfdeath";
	public static final String GENDER = "gender";
	public static final String BATCH = "batch";
	public static final String FIN = "fin";
	public static final String DATE_OF_BIRTH = "dateOfBirth";
	public static final String NRIC = "nric";
	public static final String BULK_MHA_ADDRESS_VALIDATED = "bulkMhaAddressValidated";
	public static final String ADDRESS_INDICATOR = "addressIndicator";
	public static final String NATIONALITY = "nationality";
	public static final String CITIZENSHIP_ATTAINMENT_ISSUE_DATE = "citizenshipAttainmentIssueDate";
	public static final String NAME = "name";
	public static final String ID = "id";
	public static final String BULK_NCA_ADDRESS_VALIDATED = "bulkNcaAddressValidated";
	public static final String DUAL_CITIZENSHIP = "dualCitizenship";

}
