/*
 * Builds the new-citizen footer record with the total record count zero-padded to nine characters.
 * generate() uses a count of 10.
 */
package com.quareno.common.factories.raw.mha;

import static com.quareno.common.util.CDFaker.leftAppendStringWithZerosToBeLengthN;

import com.quareno.common.factories.raw.AbstractFooterRawFactory;
import com.quareno.common.models.raw.mha.NewCitizenFooterRaw;

public class NewCitizenFooterRawFactory extends AbstractFooterRawFactory<NewCitizenFooterRaw> {

  @Override
  public NewCitizenFooterRaw generate() {
    return generateWithTotalRecordCount(10);
  }

  @Override
  public NewCitizenFooterRaw generateWithTotalRecordCount(Integer count) {
    // With a count of 10 the field becomes "000000010". A null count throws on toString().
    return NewCitizenFooterRaw.builder()
        .totalRecords(leftAppendStringWithZerosToBeLengthN(count.toString(), 9))
        .build();
  }
}
