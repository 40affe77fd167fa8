/*
 * Generates fake old-MHA-address records with a random block, floor, unit, street, building name
 * and postal codes. Both generate methods fill the record the same way. The overload taking an
 * AddressIndicatorEnum sets the address type to "C" when the indicator is C. For any other
 * indicator it picks from the type list, which does not contain "C". ChangeAddressRawFactory calls
 * that overload for non-blank indicators, for both the old and the new address.
 */
package com.quareno.common.factories.raw.mha;

import static com.quareno.common.util.CDFaker.randomItemFromArray;
import static com.quareno.common.util.CDFaker.randomNumberOfMaxNDigit;

import com.quareno.common.enums.citizen.AddressIndicatorEnum;
import com.quareno.common.factories.raw.AbstractRawFactory;
import com.quareno.common.models.raw.mha.ChangeAddressOldMhaAddressRaw;

public class ChangeAddressOldMhaAddressRawFactory extends AbstractRawFactory<ChangeAddressOldMhaAddressRaw> {
  /**
   * The empty entry gives a blank address type. "C" is absent here, so it appears only through
   * generate(AddressIndicatorEnum) with indicator C.
   */
  private final String[] mhaAddrTypeList = {
    "A", "B", "D", "E", "F", "I", "Q", "X", ""
  };

  private final String[] mhaUnitNoList = {
    "02", "14", "1", "205B", "8", "18", "14689"
  };

  private final String[] postalCodeList = {
    "547556", "547557", "547559", "547561", "547562", "547563",
    "547564", "547565", "547569", "547570", "547571", "547573",
    "547574", "547575", "547577", "547578", "547709", "547580",
    "547581", "547582", "547583", "547587", "547588", "547593",
    "547596", "547597"
  };

  @Override
  public ChangeAddressOldMhaAddressRaw generate() {
    // The coin flip affects only the new postal code: it becomes either a listed six-digit code or
    // a random number of at most six digits.
    String newPostalCode =
        faker.random().nextBoolean() ?
            randomItemFromArray(postalCodeList) : randomNumberOfMaxNDigit(6);
    // The floor number is between 1 and 99, while the block number can be 0. The building name is
    // a person's name from faker.
    return ChangeAddressOldMhaAddressRaw.builder()
        .oldMhaAddressType(randomItemFromArray(mhaAddrTypeList))
        .oldMhaBlockNo(faker.random().nextInt(0, 1000).toString())
        .oldMhaStreetName(faker.address().streetName())
        .oldMhaFloorNo(faker.random().nextInt(1, 99).toString())
        .oldMhaUnitNo(randomItemFromArray(mhaUnitNoList))
        .oldMhaBuildingName(faker.name().name())
        .oldMhaPostalCode(randomNumberOfMaxNDigit(4))
        .oldMhaNewPostalCode(newPostalCode)
        .build();
  }

  /**
   * A null indicator throws NullPointerException on equals. Any indicator other than C gives the
   * same result as generate().
   */
  public ChangeAddressOldMhaAddressRaw generate(AddressIndicatorEnum addressIndicatorEnum) {
    String newPostalCode =
        faker.random().nextBoolean() ?
            randomItemFromArray(postalCodeList) : randomNumberOfMaxNDigit(6);

    // address type is "C" for address indicator C, otherwise random
    String mhaAddrType = addressIndicatorEnum.equals(AddressIndicatorEnum.C) ? "C" : randomItemFromArray(mhaAddrTypeList);

    return ChangeAddressOldMhaAddressRaw.builder()
        .oldMhaAddressType(mhaAddrType)
        .oldMhaBlockNo(faker.random().nextInt(0, 1000).toString())
        .oldMhaStreetName(faker.address().streetName())
        .oldMhaFloorNo(faker.random().nextInt(1, 99).toString())
        .oldMhaUnitNo(randomItemFromArray(mhaUnitNoList))
        .oldMhaBuildingName(faker.name().name())
        .oldMhaPostalCode(randomNumberOfMaxNDigit(4))
        .oldMhaNewPostalCode(newPostalCode)
        .build();
  }
}
