/*
 * Builds the change-address footer record. Its only field is the total record count, left-padded
 * with zeros to nine characters.
 */
package com.quareno.common.factories.raw.mha;

import static com.quareno.common.util.CDFaker.leftAppendStringWithZerosToBeLengthN;

import com.quareno.common.factories.raw.AbstractFooterRawFactory;
import com.quareno.common.models.raw.mha.ChangeAddressFooterRaw;

public class ChangeAddressFooterRawFactory extends AbstractFooterRawFactory<ChangeAddressFooterRaw> {

  @Override
  public ChangeAddressFooterRaw generate() {
    return generateWithTotalRecordCount(10);
  }

  @Override
  public ChangeAddressFooterRaw generateWithTotalRecordCount(Integer count) {
    // A count of 10 pads "10" to "000000010". A null count throws NullPointerException on
    // toString().
    return ChangeAddressFooterRaw.builder()
        .totalRecords(leftAppendStringWithZerosToBeLengthN(count.toString(), 9))
        .build();
  }
}
