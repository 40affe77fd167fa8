/*
 * Static JPA metamodel for BulkMhaAddressRaw, giving type-checked attribute handles and name
 * constants for criteria queries over its id and its eight address columns.
 */
package com.quareno.common.models.raw.mha;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(BulkMhaAddressRaw.class)
public abstract class BulkMhaAddressRaw_ {

	/**
	 * These volatile handles are null until the JPA provider fills them in while it builds the
	 * persistence unit, so code that reads them earlier sees null.
	 */
	public static volatile SingularAttribute<BulkMhaAddressRaw, String> bulkMhaBlockNo;
	public static volatile SingularAttribute<BulkMhaAddressRaw, String> bulkMhaAddressType;
	public static volatile SingularAttribute<BulkMhaAddressRaw, String> bulkMhaUnitNo;
	public static volatile SingularAttribute<BulkMhaAddressRaw, String> bulkMhaNewPostalCode;
	public static volatile SingularAttribute<BulkMhaAddressRaw, Long> id;
	public static volatile SingularAttribute<BulkMhaAddressRaw, String> bulkMhaBuildingName;
	public static volatile SingularAttribute<BulkMhaAddressRaw, String> bulkMhaStreetName;
	public static volatile SingularAttribute<BulkMhaAddressRaw, String> bulkMhaFloorNo;
	public static volatile SingularAttribute<BulkMhaAddressRaw, String> bulkMhaPostalCode;

	/**
	 * Each string must equal the entity's field name exactly; renaming a field without updating
	 * its constant breaks queries that look up attributes by name.
	 */
	public static final String BULK_MHA_BLOCK_NO = "bulkMhaBlockNo";
	public static final String BULK_MHA_ADDRESS_TYPE = "bulkMhaAddressType";
	public static final String BULK_MHA_UNIT_NO = "bulkMhaUnitNo";
	public static final String BULK_MHA_NEW_POSTAL_CODE = "bulkMhaNewPostalCode";
	public static final String ID = "id";
	public static final String BULK_MHA_BUILDING_NAME = "bulkMhaBuildingName";
	public static final String BULK_MHA_STREET_NAME = "bulkMhaStreetName";
	public static final String BULK_MHA_FLOOR_NO = "bulkMhaFloorNo";
	public static final String BULK_MHA_POSTAL_CODE = "bulkMhaPostalCode";

}
