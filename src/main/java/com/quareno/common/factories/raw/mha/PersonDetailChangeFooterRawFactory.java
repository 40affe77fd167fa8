/*
 * Creates the footer for person-detail-change files, holding only the total record count as text.
 */
package com.quareno.common.factories.raw.mha;

import com.quareno.common.factories.raw.AbstractFooterRawFactory;
import com.quareno.common.models.raw.mha.PersonDetailChangeFooterRaw;
import com.quareno.common.util.CDFaker;

public class PersonDetailChangeFooterRawFactory extends AbstractFooterRawFactory<PersonDetailChangeFooterRaw> {

    @Override
    public PersonDetailChangeFooterRaw generate() {
        // With no count supplied, the footer reports 10 records.
        return generateWithTotalRecordCount(10);
    }

    @Override
    public PersonDetailChangeFooterRaw generateWithTotalRecordCount(Integer count) {
        return PersonDetailChangeFooterRaw.builder()
                .totalRecords(CDFaker.leftAppendStringWithZerosToBeLengthN(count.toString(), 9))
                .build();
    }
}
