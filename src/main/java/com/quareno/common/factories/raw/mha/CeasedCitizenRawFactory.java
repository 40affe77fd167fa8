/*
 * Builds one fake ceased-citizen record per generate() call. It uses an NRIC from
 * CDFaker.validNric(), a faker full name passed through trimToMaxLength with 66, a padded
 * nationality, the fixed renunciation date "20190930" and the cancelled status "Y".
 */
package com.quareno.common.factories.raw.mha;

import static com.quareno.common.util.CDFaker.randomItemFromArray;
import static com.quareno.common.util.CDFaker.rightAppendStringWithSpacesToBeLengthN;

import com.quareno.common.factories.raw.AbstractRawFactory;
import com.quareno.common.models.raw.mha.CeasedCitizenRaw;
import com.quareno.common.util.CDFaker;

public class CeasedCitizenRawFactory extends AbstractRawFactory<CeasedCitizenRaw> {
  /**
   * The empty entry is padded to two characters, so the nationality can come out blank instead of
   * "SG".
   */
  private final String[] nationalityList = {"SG", ""};
  private final String[] nricCancelledStatusList = {"Y"};

  @Override
  public CeasedCitizenRaw generate() {
    return CeasedCitizenRaw.builder()
        .nric(CDFaker.validNric())
        .name(trimToMaxLength(faker.name().fullName(), 66))
        .nationality(
            rightAppendStringWithSpacesToBeLengthN(randomItemFromArray(nationalityList), 2))
        .citizenRenunciationDate("20190930")
        .nricCancelledStatus(randomItemFromArray(nricCancelledStatusList))
        .build();
  }
}
