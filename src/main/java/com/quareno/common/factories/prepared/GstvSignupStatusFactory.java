/*
 * Builds GstvSignupStatus records. Each one has fixed bank strings, a random donation flag, a
 * random payment mode and a random transaction mode, and a transaction date and time read from the
 * current clock. build(person) attaches the given Person, and build() generates one.
 */
package com.quareno.common.factories.prepared;

import com.quareno.common.enums.PaymentMode;
import com.quareno.common.enums.TransactionMode;
import com.quareno.common.factories.AbstractFactory;
import com.quareno.common.models.prepared.GstvSignupStatus;
import com.quareno.common.models.prepared.Person;

import java.sql.Time;
import java.time.LocalDate;
import java.time.LocalTime;

public class GstvSignupStatusFactory extends AbstractFactory {

    public static GstvSignupStatus build() {
        return build(PersonFactory.build());
    }

    public static GstvSignupStatus build(Person person) {
        // Each enum is picked by a random index below its count of constants. The date and the
        // time are read in two separate calls.
        return GstvSignupStatus.builder()
                .bankAccount("204-12121-8")
                .bankCode("OUB")
                .person(person)
                .biTemporalData(BiTemporalDataFactory.build())
                .isDonation(faker.random().nextBoolean())
                .paymentMode(PaymentMode.values()[rand.nextInt(PaymentMode.values().length)])
                .transactionDate(LocalDate.now())
                .transactionTime(Time.valueOf(LocalTime.now()))
                .transactionMode(TransactionMode.values()[rand.nextInt(TransactionMode.values().length)])
                .build();
    }

    /**
     * Returns the same defaults as an unbuilt builder with a generated Person, so callers can
     * override fields before build().
     */
    public static GstvSignupStatus.GstvSignupStatusBuilder builder() {
        return GstvSignupStatus.builder()
                .person(PersonFactory.build())
                .biTemporalData(BiTemporalDataFactory.build())
                .bankAccount("204-12121-8")
                .bankCode("OUB")
                .isDonation(faker.random().nextBoolean())
                .paymentMode(PaymentMode.values()[rand.nextInt(PaymentMode.values().length)])
                .transactionDate(LocalDate.now())
                .transactionTime(Time.valueOf(LocalTime.now()))
                .transactionMode(TransactionMode.values()[rand.nextInt(TransactionMode.values().length)]);
    }

}
