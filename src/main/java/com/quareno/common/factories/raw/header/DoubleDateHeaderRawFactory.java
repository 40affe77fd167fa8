/*
 * Builds a two-date header from a single CDFaker pair of yyyymmdd valid-from and valid-till
 * strings, so both dates come from one call.
 */
package com.quareno.common.factories.raw.header;

import com.quareno.common.factories.raw.AbstractRawFactory;
import com.quareno.common.models.raw.header.DoubleDateHeaderRaw;
import com.quareno.common.util.CDFaker;

import org.apache.commons.lang3.tuple.Pair;

public class DoubleDateHeaderRawFactory extends AbstractRawFactory<DoubleDateHeaderRaw> {


    @Override
    public DoubleDateHeaderRaw generate() {
        Pair<String, String> validFromValidTillPair = CDFaker.getYyyymmddValidFromValidTill();
        // The left (valid-from) value goes to the cut-off date and the right (valid-till) value to
        // the extraction date.
        return DoubleDateHeaderRaw.builder()
                .cutOffDate(validFromValidTillPair.getLeft())
                .extractionDate(validFromValidTillPair.getRight())
                .build();
    }
}
