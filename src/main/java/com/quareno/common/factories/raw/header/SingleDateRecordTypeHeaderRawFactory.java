/*
 * Builds single-date headers that carry a record type, an extraction date and a 41-wide filler
 * from CDFaker. The three builders have the same shape and each differs in one field: the default
 * uses the HEADER type and a fixed date, one uses the BODY type, and one takes the date from the
 * caller.
 */
package com.quareno.common.factories.raw.header;

import com.quareno.common.enums.RecordTypeEnums;
import com.quareno.common.factories.raw.AbstractRawFactory;
import com.quareno.common.models.raw.header.SingleDateRecordTypeHeaderRaw;
import com.quareno.common.util.CDFaker;

public class SingleDateRecordTypeHeaderRawFactory extends AbstractRawFactory<SingleDateRecordTypeHeaderRaw> {

    @Override
    public SingleDateRecordTypeHeaderRaw generate() {
        return SingleDateRecordTypeHeaderRaw.builder()
                .recordType(RecordTypeEnums.HEADER.getValue())
                .extractionDate("20190901")
                .filler(CDFaker.rightAppendStringWithSpacesToBeLengthN("", 41))
                .build();
    }

    /**
     * Identical to generate() except for the record type, which is the BODY value, so a header row
     * carries the body record type.
     */
    public SingleDateRecordTypeHeaderRaw generateWithWrongRecordType() {
        return SingleDateRecordTypeHeaderRaw.builder()
                .recordType(RecordTypeEnums.BODY.getValue())
                .extractionDate("20190901")
                .filler(CDFaker.rightAppendStringWithSpacesToBeLengthN("", 41))
                .build();
    }

    /**
     * The date is passed through with no format check, so the caller controls its exact text.
     */
    public SingleDateRecordTypeHeaderRaw generate(String date) {
        return SingleDateRecordTypeHeaderRaw.builder()
                .recordType(RecordTypeEnums.HEADER.getValue())
                .extractionDate(date)
                .filler(CDFaker.rightAppendStringWithSpacesToBeLengthN("", 41))
                .build();
    }
}
