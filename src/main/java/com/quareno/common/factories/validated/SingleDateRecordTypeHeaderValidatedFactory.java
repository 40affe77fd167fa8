/*
 * Creates SingleDateRecordTypeHeaderValidated records for a Batch with recordType 0. build(Batch)
 * uses a constant year-1 extraction date, while buildWithCurrentDate uses today. The list overload
 * repeats build(Batch) size times.
 */
package com.quareno.common.factories.validated;

import com.quareno.common.models.Batch;
import com.quareno.common.models.validated.header.SingleDateRecordTypeHeaderValidated;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class SingleDateRecordTypeHeaderValidatedFactory {
    public static SingleDateRecordTypeHeaderValidated build(Batch batch) {
        // Both recordType 0 and LocalDate.of(1, 1, 1) are constants, so every header from this
        // method has the same fields apart from the batch.
        return SingleDateRecordTypeHeaderValidated.builder()
            .batch(batch)
            .recordType(0)
            .extractionDate(LocalDate.of(1, 1, 1))
            .build();
    }

    public static List<SingleDateRecordTypeHeaderValidated> build(Batch batch, int size) {
        List<SingleDateRecordTypeHeaderValidated> list = new ArrayList<>();
        for (int i=0; i<size; i++) {
            list.add(build(batch));
        }
        
        return list;
    }
    /**
     * Same as build(Batch) except that extractionDate is today's date at call time rather than the
     * fixed year-1 date.
     */
    public static SingleDateRecordTypeHeaderValidated buildWithCurrentDate(Batch batch) {
        LocalDate extractionDate = LocalDate.now();
        return SingleDateRecordTypeHeaderValidated.builder()
        .batch(batch)
        .recordType(0)
        .extractionDate(extractionDate)
        .build();
    }
    
}
