/*
 * JPA static metamodel for BulkCitizenRaw, giving type-safe attribute handles and attribute-name
 * constants for Criteria queries. The persistence provider fills the volatile fields when the
 * persistence unit starts, so they stay null before then. Only the String and Long columns are
 * listed; addressIndicator and addressRaw have no entries.
 */
package com.quareno.common.models.raw.mha;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(BulkCitizenRaw.class)
public abstract class BulkCitizenRaw_ {

	public static volatile SingularAttribute<BulkCitizenRaw, String> invalidAddressTag;
	public static volatile SingularAttribute<BulkCitizenRaw, String> gender;
	public static volatile SingularAttribute<BulkCitizenRaw, String> nationality;
	public static volatile SingularAttribute<BulkCitizenRaw, String> citizenshipAttainmentIssueDate;
	public static volatile SingularAttribute<BulkCitizenRaw, String> dateOfDeath;
	public static volatile SingularAttribute<BulkCitizenRaw, String> name;
	public static volatile SingularAttribute<BulkCitizenRaw, String> fin;
	public static volatile SingularAttribute<BulkCitizenRaw, String> dateOfBirth;
	public static volatile SingularAttribute<BulkCitizenRaw, String> dualCitizen;
	/**
	 * Typed as Long to match the entity's generated identity field.
	 */
	public static volatile SingularAttribute<BulkCitizenRaw, Long> id;
	public static volatile SingularAttribute<BulkCitizenRaw, String> nric;

	/**
	 * Each constant must equal its entity field name exactly, since lookups by attribute name use
	 * these strings.
	 */
	public static final String INVALID_ADDRESS_TAG = "invalidAddressTag";
	public static final String GENDER = "gender";
	public static final String NATIONALITY = "nationality";
	public static final String CITIZENSHIP_ATTAINMENT_ISSUE_DATE = "citizenshipAttainmentIssueDate";
	public static final String DATE_OF_DEATH = "dateOfDeath";
	public static final String NAME = "name";
	public static final String FIN = "fin";
	public static final String DATE_OF_BIRTH = "dateOfBirth";
	public static final String DUAL_CITIZEN = "dualCitizen";
	public static final String ID = "id";
	public static final String NRIC = "nric";

}
