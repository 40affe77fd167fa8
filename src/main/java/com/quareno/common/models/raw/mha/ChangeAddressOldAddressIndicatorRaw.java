/*
 * Wraps the indicator that tells which layout the old-address segment of a change-address record
 * uses, and turns it into the Raw class that parses that segment.
 */
package com.quareno.common.models.raw.mha;

import com.quareno.common.models.BaseIndicator;
import com.quareno.common.models.raw.Raw;

import lombok.NoArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@NoArgsConstructor
public class ChangeAddressOldAddressIndicatorRaw extends BaseIndicator {
    private final static Logger log = LoggerFactory.getLogger(ChangeAddressOldAddressIndicatorRaw.class);
    public ChangeAddressOldAddressIndicatorRaw(String value) {
        super(value);
    }

    @Override
    public Class<? extends Raw> getMapper() {
        // Checked before the switch, because switching on a null String throws
        // NullPointerException.
        if (isIndicatorNull()) {
            return null;
        }

        switch (getValue()) {
            case "":
                return ChangeAddressOldNcaAddressRaw.class;
            case "C":
            case "Z":
                return ChangeAddressOldMhaAddressRaw.class;
            // Any other value gets no mapper, so callers must handle a null result.
            default:
                return null;
        }
    }

    @Override
    public String toString() {
        return getValue();
    }

}
