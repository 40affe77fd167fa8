/*
 * Creates TotalNetTradeIncome test objects holding a random NTIAtAge45To55 value, a random total
 * NTI amount and a year drawn from a narrow range, for a generated or caller-supplied person.
 */
package com.quareno.common.factories.prepared;

import com.quareno.common.enums.NTIAtAge45To55;
import com.quareno.common.factories.AbstractFactory;
import com.quareno.common.models.prepared.Person;
import com.quareno.common.models.prepared.TotalNetTradeIncome;

import java.math.BigDecimal;

/**
 * Factory Class for total net trade income TABLE
 */
public class TotalNetTradeIncomeFactory extends AbstractFactory {

    /**
     * Delegates to build(Person) with a fresh person, so both follow one set of random rules.
     */
    public static TotalNetTradeIncome build() {

        return build(PersonFactory.build());
    }

    /**
     * Lets a test attach the income to a person it already holds; totalNti divides an int draw up
     * to 100,000,000 by 100.0, e.g. 7654321 gives 76543.21.
     */
    public static TotalNetTradeIncome build(Person person) {

        return TotalNetTradeIncome.builder()
                .person(person)
                .biTemporalData(BiTemporalDataFactory.build())
                .ntiAtAge45To55(NTIAtAge45To55.values()[rand.nextInt(NTIAtAge45To55.values().length)])
                .totalNti(BigDecimal.valueOf(faker.random()
                        .nextInt(0, 100000000) / 100.0))
                .totalNtiYear(faker.random()
                        .nextInt(2015, 2019)
                        .shortValue())
                .build();
    }

    /**
     * Repeats the presets of build(Person) as an unbuilt builder with a fresh person; a change to
     * one is not picked up by the other.
     */
    public static TotalNetTradeIncome.TotalNetTradeIncomeBuilder builder() {
        return TotalNetTradeIncome.builder()
                .person(PersonFactory.build())
                .biTemporalData(BiTemporalDataFactory.build())
                .ntiAtAge45To55(NTIAtAge45To55.values()[rand.nextInt(NTIAtAge45To55.values().length)])
                .totalNti(BigDecimal.valueOf(faker.random()
                        .nextInt(0, 100000000) / 100.0))
                .totalNtiYear(faker.random()
                        .nextInt(2015, 2019)
                        .shortValue());
    }
}
