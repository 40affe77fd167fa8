/*
 * Static JPA metamodel for BulkNcaAddressRaw, with a typed attribute and a name constant for each
 * of its nine persistent fields, filler included, for use in criteria queries.
 */
package com.quareno.common.models.raw.mha;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(BulkNcaAddressRaw.class)
public abstract class BulkNcaAddressRaw_ {

	/**
	 * The JPA provider assigns these volatile attributes when the persistence unit starts; before
	 * that they read as null.
	 */
	public static volatile SingularAttribute<BulkNcaAddressRaw, String> bulkNcaUnitNo;
	public static volatile SingularAttribute<BulkNcaAddressRaw, String> bulkNcaLevelNo;
	public static volatile SingularAttribute<BulkNcaAddressRaw, String> bulkNcaBlockNo;
	public static volatile SingularAttribute<BulkNcaAddressRaw, String> filler;
	public static volatile SingularAttribute<BulkNcaAddressRaw, Long> id;
	public static volatile SingularAttribute<BulkNcaAddressRaw, String> bulkNcaNewPostalCode;
	public static volatile SingularAttribute<BulkNcaAddressRaw, String> bulkNcaAddressType;
	public static volatile SingularAttribute<BulkNcaAddressRaw, String> bulkNcaStreetCode;
	public static volatile SingularAttribute<BulkNcaAddressRaw, String> bulkNcaPostalCode;

	/**
	 * Each constant must spell its entity field exactly, since lookups by name fail once a field
	 * is renamed without its constant.
	 */
	public static final String BULK_NCA_UNIT_NO = "bulkNcaUnitNo";
	public static final String BULK_NCA_LEVEL_NO = "bulkNcaLevelNo";
	public static final String BULK_NCA_BLOCK_NO = "bulkNcaBlockNo";
	public static final String FILLER = "filler";
	public static final String ID = "id";
	public static final String BULK_NCA_NEW_POSTAL_CODE = "bulkNcaNewPostalCode";
	public static final String BULK_NCA_ADDRESS_TYPE = "bulkNcaAddressType";
	public static final String BULK_NCA_STREET_CODE = "bulkNcaStreetCode";
	public static final String BULK_NCA_POSTAL_CODE = "bulkNcaPostalCode";

}
