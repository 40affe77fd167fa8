/*
 * Wraps the one-character address indicator and picks the raw address class for the segment that
 * follows it. C or Z selects BulkMhaAddressRaw, and an empty value selects BulkNcaAddressRaw.
 */
package com.quareno.common.models.raw.mha;

import com.quareno.common.models.BaseIndicator;
import com.quareno.common.models.raw.Raw;

import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

@Slf4j
@NoArgsConstructor
public class BulkAddressIndicatorRaw extends BaseIndicator {

    public BulkAddressIndicatorRaw(String value) {
        super(value);
    }

    @Override
    public Class<? extends Raw> getMapper() {

        // Returns null early when the indicator counts as null, before the value reaches the
        // switch.
        if (isIndicatorNull())
            return null;

        switch (getValue()) {
            case "C":
            case "Z":
                return BulkMhaAddressRaw.class;
            // Only an exactly empty string matches here; a single space " " falls through to
            // default and gives null.
            case "":
                return BulkNcaAddressRaw.class;
            default:
                return null;
        }
    }

    @Override
    public String toString() {
        return getValue();
    }
}
