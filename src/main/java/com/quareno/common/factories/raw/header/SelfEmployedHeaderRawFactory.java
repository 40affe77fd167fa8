/*
 * Builds a self-employed header with the HEADER enum value as record type and a random yyyymmdd
 * transaction date from CDFaker.
 */
package com.quareno.common.factories.raw.header;

import com.quareno.common.enums.RecordTypeEnums;
import com.quareno.common.factories.raw.AbstractRawFactory;
import com.quareno.common.models.raw.header.SelfEmployedHeaderRaw;
import com.quareno.common.util.CDFaker;

public class SelfEmployedHeaderRawFactory extends AbstractRawFactory<SelfEmployedHeaderRaw> {
    @Override
    public SelfEmployedHeaderRaw generate() {
        return SelfEmployedHeaderRaw.builder()
                .recordType(RecordTypeEnums.HEADER.getValue())
                .transDate(CDFaker.yyyymmddDateString())
                .filler("")
                .build();
    }
}
