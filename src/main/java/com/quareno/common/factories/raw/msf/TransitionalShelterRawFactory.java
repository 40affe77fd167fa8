/*
 * Produces a TransitionalShelter raw test record whose only field set is an NRIC from
 * CDFaker.validNric.
 */
package com.quareno.common.factories.raw.msf;

import com.quareno.common.factories.raw.AbstractRawFactory;
import com.quareno.common.models.raw.msf.TransitionalShelterRaw;
import com.quareno.common.util.CDFaker;

public class TransitionalShelterRawFactory extends AbstractRawFactory<TransitionalShelterRaw> {

  @Override
  public TransitionalShelterRaw generate() {
    return TransitionalShelterRaw.builder()
        .nric(CDFaker.validNric())
        .build();
  }
}
