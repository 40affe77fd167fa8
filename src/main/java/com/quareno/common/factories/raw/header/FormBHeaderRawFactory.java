/*
 * Builds a Form B header that sets only an extraction date. Each call draws a fresh ddmmyyyy
 * string from CDFaker, so the day comes before the year, unlike the yyyymmdd headers beside it.
 */
package com.quareno.common.factories.raw.header;

import com.quareno.common.factories.raw.AbstractRawFactory;
import com.quareno.common.models.raw.header.FormBHeaderRaw;
import com.quareno.common.util.CDFaker;

public class FormBHeaderRawFactory extends AbstractRawFactory<FormBHeaderRaw> {
    @Override
    public FormBHeaderRaw generate() {
        return FormBHeaderRaw.builder()
                .extractionDate(CDFaker.ddmmyyyyDateString())
                .build();
    }
}
