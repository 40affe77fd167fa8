/*
 * Base for test-data factories, sharing one static Faker and one Random across every subclass.
 */
package com.quareno.common.factories;

import com.github.javafaker.Faker;

import java.sql.Timestamp;
import java.time.LocalDate;
import java.util.Random;

public abstract class AbstractFactory {
    protected static Faker faker = new Faker();
    protected static Random rand = new Random();

    protected static Timestamp toTimestamp(LocalDate localDate) {
        // Gives midnight at the start of the date, in the JVM default time zone.
        return Timestamp.valueOf(localDate.atStartOfDay());
    }
}
