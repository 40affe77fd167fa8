/*
 * Builds one classified-account raw record from a CDFaker.validNric value and a filler made by the
 * CDFaker space helper from an empty string with length 21.
 */
package com.quareno.common.factories.raw.cpfb;

import com.quareno.common.factories.raw.AbstractRawFactory;
import com.quareno.common.models.raw.cpfb.ClassifiedAccountRaw;
import com.quareno.common.util.CDFaker;

public class ClassifiedAccountRawFactory extends AbstractRawFactory<ClassifiedAccountRaw> {

    @Override
    public ClassifiedAccountRaw generate() {
        return ClassifiedAccountRaw.builder()
                .naturalId(CDFaker.validNric())
                .filler(CDFaker.rightAppendStringWithSpacesToBeLengthN("", 21))
                .build();
    }
}
