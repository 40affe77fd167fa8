/*
 * Builds an otherwise empty Batch whose creation time is the current local time.
 */
package com.quareno.common.factories;

import com.quareno.common.models.Batch;

import java.sql.Timestamp;
import java.time.LocalDateTime;

public class BatchFactory {
    public static Batch build() {
        Batch batch = new Batch();
        batch.setCreatedAt(Timestamp.valueOf(LocalDateTime.now()));

        return batch;
    }
}
