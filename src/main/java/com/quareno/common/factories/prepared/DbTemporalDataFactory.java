/*
 * Creates DbTemporalData that holds one entry timestamp, either a random recent one or one
 * supplied by the caller.
 */
package com.quareno.common.factories.prepared;

import com.github.javafaker.Faker;
import com.quareno.common.models.prepared.embeddables.DbTemporalData;

import java.sql.Timestamp;
import java.util.concurrent.TimeUnit;

public class DbTemporalDataFactory {

    private static Faker faker = new Faker();

    public static DbTemporalData build() {
        // faker.date().past(1, DAYS) gives a random moment within the last day.
        return new DbTemporalData(new Timestamp(faker.date().past(1, TimeUnit.DAYS).getTime()));
    }

    public static DbTemporalData build(Timestamp entered) {
        return new DbTemporalData(entered);
    }

    /**
     * Wraps the timestamp just as build(Timestamp) does.
     */
    public static DbTemporalData buildInvalid(Timestamp entered) {
        return new DbTemporalData(entered);
    }
}
