/*
 * Creates TotalCpfContribution test objects with a generated person, bi-temporal data and a random
 * tccAsAtAge55 amount, either finished by build() or as a builder to customise.
 */
package com.quareno.common.factories.prepared;

import com.quareno.common.factories.AbstractFactory;
import com.quareno.common.models.prepared.TotalCpfContribution;

import java.math.BigDecimal;

/**
 * Factory Class for total cpf contribution TABLE
 */
public class TotalCpfContributionFactory extends AbstractFactory {

    /**
     * The amount divides an int drawn from 0 to 100,000,000 by 100.0, so it carries two decimals,
     * e.g. 5000075 becomes 50000.75; builder() repeats this draw separately.
     */
    public static TotalCpfContribution build() {

        return TotalCpfContribution.builder()
                .person(PersonFactory.build())
                .biTemporalData(BiTemporalDataFactory.build())
                .tccAsAtAge55(BigDecimal.valueOf(faker.random()
                        .nextInt(0, 100000000) / 100.0))
                .build();
    }

    public static TotalCpfContribution.TotalCpfContributionBuilder builder() {
        return TotalCpfContribution.builder()
                .person(PersonFactory.build())
                .biTemporalData(BiTemporalDataFactory.build())
                .tccAsAtAge55(BigDecimal.valueOf(faker.random()
                        .nextInt(0, 100000000) / 100.0));
    }
}
