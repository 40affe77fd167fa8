/*
 * Builds the LorongBuangkok footer record. Its only field holds the record count as text, passed
 * to the CDFaker zero-padding helper with length 9.
 */
package com.quareno.common.factories.raw.cpfb;

import com.quareno.common.factories.raw.AbstractFooterRawFactory;
import com.quareno.common.models.raw.cpfb.LorongBuangkokFooterRaw;
import com.quareno.common.util.CDFaker;

public class LorongBuangkokFooterRawFactory extends AbstractFooterRawFactory<LorongBuangkokFooterRaw> {

    @Override
    public LorongBuangkokFooterRaw generate() {
        // With no count given, the count defaults to 10, so the helper receives "10".
        return generateWithTotalRecordCount(10);
    }

    @Override
    public LorongBuangkokFooterRaw generateWithTotalRecordCount(Integer count) {
        // A null count throws NullPointerException at toString.
        return LorongBuangkokFooterRaw.builder()
                .totalRecords(CDFaker.leftAppendStringWithZerosToBeLengthN(
                        count.toString(), 9))
                .build();
    }
}
