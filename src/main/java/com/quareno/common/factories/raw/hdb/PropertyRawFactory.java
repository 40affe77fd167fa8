/*
 * Builds one PropertyRaw record from random values. Coded fields are picked from the fixed arrays
 * below, and numeric fields are random numbers turned into text. A coin flip decides whether the
 * flat fields or the shop-house fields are filled.
 */
package com.quareno.common.factories.raw.hdb;

import com.quareno.common.factories.raw.AbstractRawFactory;
import com.quareno.common.models.raw.hdb.PropertyRaw;
import com.quareno.common.util.CDFaker;

public class PropertyRawFactory extends AbstractRawFactory<PropertyRaw> {

  /**
   * Each array is the pool that CDFaker.randomItemFromArray picks from; ncaAddrTypeList holds a
   * single entry, "S".
   */
  private final String[] actionList = new String[]{
          "A", "D", "U", " "
  };
  private final String[] ncaAddrTypeList = new String[]{
          "S"
  };
  private final String[] propertyTypeList = new String[]{
          "H", "N", "P"
  };
  private final String[] flatTypeList = new String[]{
          "1", "2", "3", "4", "5", "E", "8"
  };
  private final String[] shopHouseTagList = new String[]{
          "Y", "N"
  };
  private final String[] shopHouseLqList = new String[]{
          "1", "2", "3", "4", "5", "E"
  };
  private final String[] isRentalFlatList = new String[]{
          "Y", "N"
  };
  private String[] ncaUnitNoList = new String[]{
          "02", "14B", "1", "66378", "8", "H", "1468"
  };

  @Override
  public PropertyRaw generate() {
    // These start as empty strings rather than null, so the branch not taken leaves its two fields
    // empty in the record.
    String shTag = "";
    String shLq = "";
    String pType = "";
    String fType = "";
    // On true, property type and flat type are set and both shop-house fields stay empty; on false
    // it is the other way round.
    if (faker.random().nextBoolean()) {
      // not a shophouse
      pType = CDFaker.randomItemFromArray(propertyTypeList);
      fType = CDFaker.randomItemFromArray(flatTypeList);
    } else {
      // a shop house
      shTag = CDFaker.randomItemFromArray(shopHouseTagList);
      shLq = CDFaker.randomItemFromArray(shopHouseLqList);
    }

    return PropertyRaw.builder()
            .action(CDFaker.randomItemFromArray(actionList))
            .ncaAddrType(CDFaker.randomItemFromArray(ncaAddrTypeList))
            .ncaBlkNo(faker.random().nextInt(0, 10000).toString())
            .ncaStrCode(CDFaker.trimStringToMaxLength(faker.address().streetName(), 6))
            .ncaLvlNo(faker.random().nextInt(0, 999).toString())
            .ncaUnitNo(CDFaker.randomItemFromArray(ncaUnitNoList))
            .ncaPocd(CDFaker.leftAppendStringWithZerosToBeLengthN(Integer.toString(faker.number().numberBetween(0, 9999)), 4))
            .ncaNpocd(CDFaker.leftAppendStringWithZerosToBeLengthN(Integer.toString(faker.number().numberBetween(0, 999999)), 6))
            .propertyType(pType)
            .flatType(fType)
            .shopHouseTag(shTag)
            .shopHouseLq(shLq)
            .isRentalFlat(CDFaker.randomItemFromArray(isRentalFlatList))
            .build();
  }


}
