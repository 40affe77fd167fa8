/*
 * Creates SingleDateHeaderValidated records for a Batch whose extractionDate is the constant
 * year-1 date; the list overload repeats build(Batch) size times.
 */
package com.quareno.common.factories.validated;

import com.quareno.common.models.Batch;
import com.quareno.common.models.validated.header.SingleDateHeaderValidated;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class SingleDateHeaderValidatedFactory {
    public static SingleDateHeaderValidated build(Batch batch) {
        // Because the date is fixed, the header is identical no matter when the code runs.
        return SingleDateHeaderValidated.builder()
                .batch(batch)
                .extractionDate(LocalDate.of(1, 1, 1))
                .build();
    }

    public static List<SingleDateHeaderValidated> build(Batch batch, int size) {
        List<SingleDateHeaderValidated> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            list.add(build(batch));
        }

        return list;
    }
}
