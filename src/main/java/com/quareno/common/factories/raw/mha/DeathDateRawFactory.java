/*
 * Builds a death-date record that pairs an NRIC from CDFaker.nric(), not validNric(), with the
 * fixed date "20210519".
 */
package com.quareno.common.factories.raw.mha;

import com.quareno.common.factories.raw.AbstractRawFactory;
import com.quareno.common.models.raw.mha.DeathDateRaw;
import com.quareno.common.util.CDFaker;

public class DeathDateRawFactory extends AbstractRawFactory<DeathDateRaw> {

  @Override
  public DeathDateRaw generate() {
    return DeathDateRaw.builder()
        .nric(CDFaker.nric())
        .deathDate("20210519")
        .build();
  }
}
