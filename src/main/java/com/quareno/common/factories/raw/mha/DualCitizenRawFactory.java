/*
 * Builds a dual-citizen record whose only field set here is an NRIC from CDFaker.validNric().
 */
package com.quareno.common.factories.raw.mha;

import static com.quareno.common.util.CDFaker.validNric;

import com.quareno.common.factories.raw.AbstractRawFactory;
import com.quareno.common.models.raw.mha.DualCitizenRaw;

public class DualCitizenRawFactory extends AbstractRawFactory<DualCitizenRaw>{

  @Override
  public DualCitizenRaw generate() {
    return DualCitizenRaw.builder()
        .nric(validNric())
        .build();
  }
}
