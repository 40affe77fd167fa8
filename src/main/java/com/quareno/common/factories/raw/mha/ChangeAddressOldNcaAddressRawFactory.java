/*
 * Generates fake old-NCA-address records. ChangeAddressRawFactory uses it for any blank address
 * indicator, old or new. Each call draws a block number between 0 and 1000, a level number between
 * 0 and 100, and a street code and unit number from fixed lists. It also sets both postal codes, a
 * 55-space filler and the fixed type "S".
 */
package com.quareno.common.factories.raw.mha;

import static com.quareno.common.util.CDFaker.randomItemFromArray;
import static com.quareno.common.util.CDFaker.randomNumberOfMaxNDigit;
import static com.quareno.common.util.CDFaker.rightAppendStringWithSpacesToBeLengthN;

import com.quareno.common.factories.raw.AbstractRawFactory;
import com.quareno.common.models.raw.mha.ChangeAddressOldNcaAddressRaw;

public class ChangeAddressOldNcaAddressRawFactory extends AbstractRawFactory<ChangeAddressOldNcaAddressRaw> {
  /**
   * Single entry, so every generated NCA address has type "S".
   */
  private final String[] ncaAddrTypeList = {
    "S"
  };

  private final String[] unitNoList = {
    "02", "14", "1", "205B", "8", "18", "14689"
  };

  private final String[] streetCodeList = {
    "PULAU", "PENANG", "DAWSON", "KFC555", "PUB10D", "PUB11A", "PUB14R",
    "PUK01W", "PUL04M", "PUS09E", "PUU00N", "SAB04B", "STI00J",
    "PUQ03M", "PIB01K", "PUL03Q", "SER14H"
  };

  private final String[] postalCodeList = {
    "547556", "547557", "547559", "547561", "547562", "547563",
    "547564", "547565", "547569", "547570", "547571", "547573",
    "547574", "547575", "547577", "547578", "547709", "547580",
    "547581", "547582", "547583", "547587", "547588", "547593",
    "547596", "547597"
  };

  @Override
  public ChangeAddressOldNcaAddressRaw generate() {
    // A random boolean decides whether the new postal code comes from postalCodeList or is a
    // number of at most six digits.
    String newPostalCode =
        faker.random().nextBoolean() ?
        randomItemFromArray(postalCodeList) : randomNumberOfMaxNDigit(6);

    // This class has no indicator-based overload, so the type stays "S" whichever indicator led
    // here.
    return ChangeAddressOldNcaAddressRaw.builder()
        .oldNcaAddressType(randomItemFromArray(ncaAddrTypeList))
        .oldNcaBlockNo(faker.random().nextInt(0, 1000).toString())
        .oldNcaStreetCode(randomItemFromArray(streetCodeList))
        .oldNcaLevelNo(faker.random().nextInt(0, 100).toString())
        .oldNcaUnitNo(randomItemFromArray(unitNoList))
        .oldNcaPostalCode(randomNumberOfMaxNDigit(4))
        .oldNcaNewPostalCode(newPostalCode)
        .filler(rightAppendStringWithSpacesToBeLengthN("", 55))
        .build();
  }
}
