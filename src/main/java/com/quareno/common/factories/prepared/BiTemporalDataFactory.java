/*
 * Combines a business validity range and a database entry time into BiTemporalData. build() takes
 * both parts from the sibling factories' defaults. The two-argument build stamps the current local
 * time. buildInvalid uses a fixed one-day range whose entry time equals the range start.
 */
package com.quareno.common.factories.prepared;

import com.quareno.common.models.prepared.embeddables.BiTemporalData;
import com.quareno.common.models.prepared.embeddables.BusinessTemporalData;

import java.sql.Timestamp;
import java.time.LocalDateTime;

public class BiTemporalDataFactory{

    public static BiTemporalData build() {
        return BiTemporalData.builder()
                .businessTemporalData(BusinessTemporalDataFactory.build())
                .dbTemporalData(DbTemporalDataFactory.build())
                .build();
    }

    /**
     * The fixed range spans exactly one day, and the entry timestamp is its opening instant.
     */
    public static BiTemporalData buildInvalid() {
        BusinessTemporalData businessTemporalData = BusinessTemporalData.builder()
                .validFrom(Timestamp.valueOf(LocalDateTime.of(2019, 1, 1, 0, 0)))
                .validTill(Timestamp.valueOf(LocalDateTime.of(2019, 1, 2, 0, 0)))
                .build();

        return BiTemporalData.builder()
                .businessTemporalData(businessTemporalData)
                .dbTemporalData(DbTemporalDataFactory.buildInvalid(Timestamp.valueOf(LocalDateTime.of(2019, 1, 1, 0, 0))))
                .build();
    }

    public static BiTemporalData build(Timestamp validFrom, Timestamp validTill) {
        // The entry time is read from the local clock at the moment of the call.
        return build(validFrom, validTill, Timestamp.valueOf(LocalDateTime.now()));
    }

    public static BiTemporalData build(Timestamp validFrom, Timestamp validTill, Timestamp entered) {
        return BiTemporalData.builder()
                .businessTemporalData(BusinessTemporalData.builder().validFrom(validFrom).validTill(validTill).build())
                .dbTemporalData(DbTemporalDataFactory.build(entered))
                .build();
    }
}
