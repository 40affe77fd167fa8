/*
 * Wraps the new-address indicator code of a change-address record and picks which Raw class parses
 * the new address. Each line can therefore carry either the NCA or the MHA address layout.
 */
package com.quareno.common.models.raw.mha;

import com.quareno.common.models.BaseIndicator;
import com.quareno.common.models.raw.Raw;

import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

@NoArgsConstructor
@Slf4j
public class ChangeAddressNewAddressIndicatorRaw extends BaseIndicator {

    public ChangeAddressNewAddressIndicatorRaw(String value) {
        super(value);
    }

    // Blank indicator maps to the NCA address layout, "C" and "Z" to the MHA address layout.
    @Override
    public Class<? extends Raw> getMapper() {
        // An indicator that reports itself null gets no mapper, and neither does an unrecognised
        // code, so callers must handle a null class.
        if (this.isIndicatorNull()) {
            return null;
        }
        switch (this.getValue()) {
            case "":
                return ChangeAddressNewNcaAddressRaw.class;
            case "C":
            case "Z":
                return ChangeAddressNewMhaAddressRaw.class;
            default:
                return null;
        }
    }

    @Override
    public String toString() {
        return this.getValue();
    }

}
