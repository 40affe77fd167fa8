/*
 * Builds IRAS assessable-income footers whose total-records field is the record count as text,
 * handed to CDFaker with target length 9. The no-argument generate delegates to the counted
 * builder with a count of one.
 */
package com.quareno.common.factories.raw.iras;

import com.quareno.common.enums.RecordTypeEnums;
import com.quareno.common.factories.raw.AbstractFooterRawFactory;
import com.quareno.common.models.raw.iras.AssessableIncomeFooterRaw;
import com.quareno.common.util.CDFaker;

public class AssessableIncomeFooterRawFactory extends AbstractFooterRawFactory<AssessableIncomeFooterRaw> {

    @Override
    public AssessableIncomeFooterRaw generate() {
        return generateWithTotalRecordCount(1);
    }

    @Override
    public AssessableIncomeFooterRaw generateWithTotalRecordCount(Integer count) {
        // For a count of 1 the helper receives "1" and width 9. A null count throws
        // NullPointerException at toString.
        return AssessableIncomeFooterRaw.builder()
                .recordType(RecordTypeEnums.FOOTER.getValue())
                .totalRecords(CDFaker.leftAppendStringWithZerosToBeLengthN(count.toString(),9))
                .filler(CDFaker.rightAppendStringWithSpacesToBeLengthN("",9))
                .build();
    }

    /**
     * Uses the literal "0" in place of the FOOTER enum value and a 40-wide filler, giving a footer
     * whose record type does not match.
     */
    public AssessableIncomeFooterRaw generateWithWrongRecordTypeWithTotalRecordCount(Integer count) {
        return AssessableIncomeFooterRaw.builder()
                .recordType("0")
                .totalRecords(CDFaker.leftAppendStringWithZerosToBeLengthN(count.toString(),9))
                .filler(CDFaker.rightAppendStringWithSpacesToBeLengthN("",40))
                .build();
    }
}
