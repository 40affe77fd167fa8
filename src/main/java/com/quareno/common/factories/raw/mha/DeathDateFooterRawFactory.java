/*
 * Builds the death-date footer record. Its one field is the total record count, zero-padded to
 * nine characters, and generate() uses a count of 10.
 */
package com.quareno.common.factories.raw.mha;

import static com.quareno.common.util.CDFaker.leftAppendStringWithZerosToBeLengthN;

import com.quareno.common.factories.raw.AbstractFooterRawFactory;
import com.quareno.common.models.raw.mha.DeathDateFooterRaw;

public class DeathDateFooterRawFactory extends AbstractFooterRawFactory<DeathDateFooterRaw> {

  @Override
  public DeathDateFooterRaw generate() {
    return generateWithTotalRecordCount(10);
  }

  @Override
  public DeathDateFooterRaw generateWithTotalRecordCount(Integer count) {
    // With a count of 10 the field becomes "000000010". A null count throws on toString().
    return DeathDateFooterRaw.builder()
        .totalRecords(leftAppendStringWithZerosToBeLengthN(count.toString(), 9))
        .build();
  }
}
