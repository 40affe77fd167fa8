package com.quareno.common.factories.raw.mha;

import static com.quareno.common.util.CDFaker.randomItemFromArray;
import static com.quareno.common.util.CDFaker.randomNumberOfMaxNDigit;

import com.quareno.common.enums.citizen.AddressIndicatorEnum;
import com.quareno.common.factories.raw.AbstractRawFactory;
import com.quareno.common.models.raw.mha.ChangeAddressNewMhaAddressRaw;

public class ChangeAddressNewMhaAddressRawFactory extends AbstractRawFactory<ChangeAddressNewMhaAddressRaw> {
  /**
   * "C" is absent, so generate() never yields it; only the indicator overload sets "C". The empty
   * entry gives a blank type.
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
  public ChangeAddressNewMhaAddressRaw generate() {
    // The new postal code is either taken from the fixed list or is a random number of at most
    // six digits; the old-style postal code has four at most.
    String newPostalCode =
        faker.random().nextBoolean() ?
            randomItemFromArray(postalCodeList) : randomNumberOfMaxNDigit(6);
    return ChangeAddressNewMhaAddressRaw.builder()
        .newMhaAddressType(randomItemFromArray(mhaAddrTypeList))
        .newMhaBlockNo(faker.random().nextInt(0, 1000).toString())
        .newMhaStreetName(faker.address().streetName())
        .newMhaFloorNo(faker.random().nextInt(1, 99).toString())
        .newMhaUnitNo(randomItemFromArray(mhaUnitNoList))
        .newMhaBuildingName(faker.name().name())
        .newMhaPostalCode(randomNumberOfMaxNDigit(4))
        .newMhaNewPostalCode(newPostalCode)
        .build();
  }

  /**
   * As in generate(), the postal code is a random number of at most four digits. Only the new
   * postal code uses the value picked from the list or the six-digit number. A null indicator
   * throws on equals.
   */
  public ChangeAddressNewMhaAddressRaw generate(AddressIndicatorEnum addressIndicatorEnum) {
    String newPostalCode =
        faker.random().nextBoolean() ?
            randomItemFromArray(postalCodeList) : randomNumberOfMaxNDigit(6);

    // address type is "C" for address indicator C, otherwise random
    String mhaAddrType = addressIndicatorEnum.equals(AddressIndicatorEnum.C) ? "C" : randomItemFromArray(mhaAddrTypeList);

    return ChangeAddressNewMhaAddressRaw.builder()
        .newMhaAddressType(mhaAddrType)
        .newMhaBlockNo(faker.random().nextInt(0, 1000).toString())
        .newMhaStreetName(faker.address().streetName())
        .newMhaFloorNo(faker.random().nextInt(1, 99).toString())
        .newMhaUnitNo(randomItemFromArray(mhaUnitNoList))
        .newMhaBuildingName(faker.name().name())
        .newMhaPostalCode(randomNumberOfMaxNDigit(4))
        .newMhaNewPostalCode(newPostalCode)
        .build();
  }
}
