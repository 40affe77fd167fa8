/*
 * Creates TransitionalShelterValidated records for a Batch that carry only a random valid NRIC
 * from CDFaker; the list overload calls build(Batch) size times.
 */
package com.quareno.common.factories.validated;

import com.quareno.common.models.Batch;
import com.quareno.common.models.validated.msf.TransitionalShelterValidated;
import com.quareno.common.util.CDFaker;

import java.util.ArrayList;
import java.util.List;

public class TransitionalShelterValidatedFactory {
    public static TransitionalShelterValidated build(Batch batch) {
        return TransitionalShelterValidated.builder()
                .batch(batch)
                .nric(CDFaker.validNric())
                .build();
    }

    /**
     * A size of zero or less returns an empty list; each element gets its own NRIC but shares the
     * batch.
     */
    public static List<TransitionalShelterValidated> build(Batch batch, int size) {
        List<TransitionalShelterValidated> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            list.add(build(batch));
        }

        return list;
    }
}
