/*
 * Builds MHA bulk-citizen footers whose only set field is the total-records count as text, handed
 * to CDFaker with width 9.
 */
package com.quareno.common.factories.raw.mha;

import com.quareno.common.factories.raw.AbstractFooterRawFactory;
import com.quareno.common.models.raw.mha.BulkCitizenFooterRaw;
import com.quareno.common.util.CDFaker;

public class BulkCitizenFooterRawFactory extends AbstractFooterRawFactory<BulkCitizenFooterRaw> {
    @Override
    public BulkCitizenFooterRaw generate() {
        // The default count is ten. A null count passed to the counted builder throws
        // NullPointerException at toString.
        return generateWithTotalRecordCount(10);
    }

    @Override
    public BulkCitizenFooterRaw generateWithTotalRecordCount(Integer count) {
        return BulkCitizenFooterRaw.builder()
                .totalRecords(CDFaker.leftAppendStringWithZerosToBeLengthN(count.toString(), 9))
                .build();
    }
}
