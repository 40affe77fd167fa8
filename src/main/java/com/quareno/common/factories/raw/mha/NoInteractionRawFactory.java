/*
 * Generates a random raw no-interaction record made of an NRIC and a validity window.
 */
package com.quareno.common.factories.raw.mha;

import com.quareno.common.factories.raw.AbstractRawFactory;
import com.quareno.common.models.raw.mha.NoInteractionRaw;
import com.quareno.common.util.CDFaker;

import org.apache.commons.lang3.tuple.Pair;

public class NoInteractionRawFactory extends AbstractRawFactory<NoInteractionRaw> {

    @Override
    public NoInteractionRaw generate() {
        // Both dates come from one CDFaker pair, with the left value used as valid-from and the
        // right as valid-till, rather than being drawn independently.
        Pair<String, String> validFromValidTillPair = CDFaker.getYyyymmddValidFromValidTill();

        return NoInteractionRaw.builder()
                .nric(CDFaker.nric())
                .validFromDate(validFromValidTillPair.getLeft())
                .validTillDate(validFromValidTillPair.getRight())
                .build();
    }
}
