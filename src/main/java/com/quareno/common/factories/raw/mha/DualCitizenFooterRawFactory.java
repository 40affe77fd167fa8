/*
 * Builds the dual-citizen footer record, whose only field is the total record count left-padded
 * with zeros to nine characters. generate() fixes the count at 10.
 */
package com.quareno.common.factories.raw.mha;

import static com.quareno.common.util.CDFaker.leftAppendStringWithZerosToBeLengthN;

import com.quareno.common.factories.raw.AbstractFooterRawFactory;
import com.quareno.common.models.raw.mha.DualCitizenFooterRaw;

public class DualCitizenFooterRawFactory  extends AbstractFooterRawFactory<DualCitizenFooterRaw> {

  @Override
  public DualCitizenFooterRaw generate() {
    return generateWithTotalRecordCount(10);
  }

  @Override
  public DualCitizenFooterRaw generateWithTotalRecordCount(Integer count) {
    // A count of 10 yields "000000010". A null count throws NullPointerException on toString().
    return DualCitizenFooterRaw.builder()
        .totalRecords(leftAppendStringWithZerosToBeLengthN(count.toString(), 9))
        .build();
  }
}
