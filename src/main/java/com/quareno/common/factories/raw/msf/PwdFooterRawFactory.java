/*
 * Builds Pwd footer test records that hold only a total-records string, and the no-argument
 * generate uses a fixed count of 10.
 */
package com.quareno.common.factories.raw.msf;

import com.quareno.common.factories.raw.AbstractFooterRawFactory;
import com.quareno.common.models.raw.msf.PwdFooterRaw;
import com.quareno.common.util.CDFaker;

public class PwdFooterRawFactory extends AbstractFooterRawFactory<PwdFooterRaw> {
  @Override
  public PwdFooterRaw generate() {
    return generateWithTotalRecordCount(10);
  }

  @Override
  public PwdFooterRaw generateWithTotalRecordCount(Integer count) {
    // count must be non-null because toString is called on it; its decimal text and the target
    // length 9 are passed to CDFaker.leftAppendStringWithZerosToBeLengthN.
    return PwdFooterRaw.builder()
        .totalRecords(CDFaker.leftAppendStringWithZerosToBeLengthN(count.toString(), 9))
        .build();
  }
}
