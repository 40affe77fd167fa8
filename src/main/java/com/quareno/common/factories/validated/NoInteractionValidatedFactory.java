/*
 * Creates NoInteractionValidated records for a Batch, each with a random valid NRIC from CDFaker
 * and a five-year validity window ending today; the list overload calls build(Batch) size times.
 */
package com.quareno.common.factories.validated;

import com.quareno.common.models.Batch;
import com.quareno.common.models.validated.mha.NoInteractionValidated;
import com.quareno.common.util.CDFaker;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class NoInteractionValidatedFactory {
    public static NoInteractionValidated build(Batch batch) {
        // The date is read once so both bounds share it: on day D, validFrom is D minus 5 years
        // and validTill is D.
        LocalDate localDateNow = LocalDate.now();
        return NoInteractionValidated.builder()
            .batch(batch)
            .nric(CDFaker.validNric())
            .validFrom(localDateNow.minusYears(5))
            .validTill(localDateNow)
            .build();
    }

    public static List<NoInteractionValidated> build(Batch batch, int size) {
        List<NoInteractionValidated> list = new ArrayList<>();
        for (int i=0; i<size; i++) {
            list.add(build(batch));
        }

        return list;
    }
}
