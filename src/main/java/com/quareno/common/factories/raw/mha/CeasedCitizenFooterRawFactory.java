/*
 * Builds MHA ceased-citizen footers whose only set field is the total-records count as text,
 * handed to CDFaker with width 9.
 */
package com.quareno.common.factories.raw.mha;

import com.quareno.common.factories.raw.AbstractFooterRawFactory;
import com.quareno.common.models.raw.mha.CeasedCitizenFooterRaw;
import com.quareno.common.util.CDFaker;

public class CeasedCitizenFooterRawFactory extends AbstractFooterRawFactory<CeasedCitizenFooterRaw> {
    @Override
    public CeasedCitizenFooterRaw generate() {
        // The default count is ten. A null count passed to generateWithTotalRecordCount throws
        // NullPointerException at toString.
        return generateWithTotalRecordCount(10);
    }

    @Override
    public CeasedCitizenFooterRaw generateWithTotalRecordCount(Integer count) {
        return CeasedCitizenFooterRaw.builder()
                .totalRecords(CDFaker.leftAppendStringWithZerosToBeLengthN(count.toString(), 9))
                .build();
    }
}
