/*
 * Builds the property footer record. Its only field holds the record count as text, passed to the
 * CDFaker zero-padding helper with length 9.
 */
package com.quareno.common.factories.raw.hdb;

import com.quareno.common.factories.raw.AbstractFooterRawFactory;
import com.quareno.common.models.raw.hdb.PropertyFooterRaw;
import com.quareno.common.util.CDFaker;

public class PropertyFooterRawFactory
     extends AbstractFooterRawFactory<PropertyFooterRaw> {

    @Override
    public PropertyFooterRaw generate() {
        // With no count given, the count defaults to 10, so the helper receives "10".
        return generateWithTotalRecordCount(10);
    }

    @Override
    public PropertyFooterRaw generateWithTotalRecordCount(Integer count) {
        // A null count throws NullPointerException at toString.
        return PropertyFooterRaw.builder()
                .totalRecords(CDFaker.leftAppendStringWithZerosToBeLengthN(
                        count.toString(), 9))
                .build();
    }
}
