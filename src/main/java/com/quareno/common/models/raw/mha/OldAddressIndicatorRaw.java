/*
 * Wraps the indicator value of a fixed-width record and picks which raw address class parses the
 * rest of it. "C" or "Z" pick OldMhaAddressRaw, an empty value picks OldNcaAddressRaw, and a null
 * indicator or any other value gives null.
 */
package com.quareno.common.models.raw.mha;

import com.quareno.common.models.BaseIndicator;
import com.quareno.common.models.raw.Raw;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OldAddressIndicatorRaw extends BaseIndicator {
    private static final Logger log = LoggerFactory.getLogger(OldAddressIndicatorRaw.class);

    public OldAddressIndicatorRaw(String indicator) {
        super(indicator);
    }

    @Override
    public Class<? extends Raw> getMapper() {
        if (isIndicatorNull()) {
            return null;
        }
        // Matching is exact and case-sensitive, so "c" or " C" falls through to the default and
        // yields null.
        switch (getValue()) {
            case "":
                return OldNcaAddressRaw.class;
            case "C":
            case "Z":
                return OldMhaAddressRaw.class;
            default:
                return null;
        }
    }

    @Override
    public String toString() {
        return getValue();
    }

    public OldAddressIndicatorRaw() {}
}
