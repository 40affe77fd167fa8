/*
 * Builds a Form B record that sets only an NRIC, drawn from CDFaker's validNric on each call.
 */
package com.quareno.common.factories.raw.iras;

import com.quareno.common.factories.raw.AbstractRawFactory;
import com.quareno.common.models.raw.iras.FormBRaw;
import com.quareno.common.util.CDFaker;

public class FormBRawFactory extends AbstractRawFactory<FormBRaw> {
    @Override
    public FormBRaw generate() {
        return FormBRaw.builder()
                .nric(CDFaker.validNric())
                .build();
    }
}
