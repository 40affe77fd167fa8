/*
 * Builds TransitionalShelter footer test records that hold only a total-records string, and the
 * no-argument generate delegates to generateWithTotalRecordCount with a fixed count of 10.
 */
package com.quareno.common.factories.raw.msf;

import com.quareno.common.factories.raw.AbstractFooterRawFactory;
import com.quareno.common.models.raw.msf.TransitionalShelterFooterRaw;
import com.quareno.common.util.CDFaker;

public class TransitionalShelterFooterRawFactory extends AbstractFooterRawFactory<TransitionalShelterFooterRaw> {
  @Override
  public TransitionalShelterFooterRaw generate() {
    return generateWithTotalRecordCount(10);
  }

  @Override
  public TransitionalShelterFooterRaw generateWithTotalRecordCount(Integer count) {
    // count must be non-null because toString is called on it; its decimal text goes to CDFaker
    // with a target length of 9.
    return TransitionalShelterFooterRaw.builder()
        .totalRecords(CDFaker.leftAppendStringWithZerosToBeLengthN(count.toString(), 9))
        .build();
  }
}
