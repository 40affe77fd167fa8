/*
 * Creates PwdValidated records for a Batch, each with a random valid NRIC and a validity window
 * from five years ago to today; the list overload calls build(Batch) size times.
 */
package com.quareno.common.factories.validated;

import com.quareno.common.models.Batch;
import com.quareno.common.models.validated.msf.PwdValidated;
import com.quareno.common.util.CDFaker;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class PwdFactory {
    public static PwdValidated build(Batch batch) {
        // Reading the date once keeps both bounds consistent: on day D they are D minus 5 years
        // and D.
        LocalDate localDateNow = LocalDate.now();
        return PwdValidated.builder()
            .batch(batch)
            .nric(CDFaker.validNric())
            .validFrom(localDateNow.minusYears(5))
            .validTill(localDateNow)
            .build();
    }

    public static List<PwdValidated> build(Batch batch, int size) {
        List<PwdValidated> list = new ArrayList<>();
        for (int i=0; i<size; i++) {
            list.add(build(batch));
        }

        return list;
    }
}
