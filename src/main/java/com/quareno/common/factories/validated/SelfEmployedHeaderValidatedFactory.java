/*
 * Creates SelfEmployedHeaderValidated records for a Batch with record type HEADER and a fixed
 * transDate; the list overload repeats build(Batch), so every entry carries the same field values.
 */
package com.quareno.common.factories.validated;

import com.quareno.common.enums.RecordTypeEnums;
import com.quareno.common.models.Batch;
import com.quareno.common.models.validated.header.SelfEmployedHeaderValidated;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class SelfEmployedHeaderValidatedFactory {
    public static SelfEmployedHeaderValidated build(Batch batch) {
        // LocalDate.of(1, 1, 1) is January 1 of year 1, a constant, so the result does not depend
        // on when the code runs.
        return SelfEmployedHeaderValidated.builder()
                .batch(batch)
                .recordType(RecordTypeEnums.HEADER)
                .transDate(LocalDate.of(1, 1, 1))
                .build();
    }

    public static List<SelfEmployedHeaderValidated> build(Batch batch, int size) {
        List<SelfEmployedHeaderValidated> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            list.add(build(batch));
        }

        return list;
    }
}
