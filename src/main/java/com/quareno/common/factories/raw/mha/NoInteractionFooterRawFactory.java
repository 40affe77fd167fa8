/*
 * Creates the footer for no-interaction files, which carries only the total record count as text.
 */
package com.quareno.common.factories.raw.mha;

import com.quareno.common.factories.raw.AbstractFooterRawFactory;
import com.quareno.common.models.raw.mha.NoInteractionFooterRaw;
import com.quareno.common.util.CDFaker;

public class NoInteractionFooterRawFactory extends AbstractFooterRawFactory<NoInteractionFooterRaw> {

    @Override
    public NoInteractionFooterRaw generate() {
        // Without an explicit count, the footer reports 10 records.
        return generateWithTotalRecordCount(10);
    }

    @Override
    public NoInteractionFooterRaw generateWithTotalRecordCount(Integer count) {
        return NoInteractionFooterRaw.builder()
                .totalRecords(CDFaker.leftAppendStringWithZerosToBeLengthN(count.toString(), 9))
                .build();
    }
}
