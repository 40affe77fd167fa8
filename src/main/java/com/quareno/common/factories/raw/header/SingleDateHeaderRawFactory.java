/*
 * Builds a single-date header with a fixed yyyymmdd literal as its extraction date, so every call
 * returns the same date.
 */
package com.quareno.common.factories.raw.header;

import com.quareno.common.factories.raw.AbstractRawFactory;
import com.quareno.common.models.raw.header.SingleDateHeaderRaw;

public class SingleDateHeaderRawFactory extends AbstractRawFactory<SingleDateHeaderRaw> {
    @Override
    public SingleDateHeaderRaw generate() {
        return SingleDateHeaderRaw.builder()
                .extractionDate("20190101")
                .build();
    }
}
