/*
 * Creates TotalHouseHoldIncome test objects with a generated person, a random PchiTag, a random
 * pchi amount, a random year and bi-temporal data; build() returns the finished object and
 * builder() the same presets unbuilt.
 */
package com.quareno.common.factories.prepared;

import com.quareno.common.enums.PchiTag;
import com.quareno.common.factories.AbstractFactory;
import com.quareno.common.models.prepared.TotalHouseHoldIncome;

import java.math.BigDecimal;

public class TotalHouseHoldIncomeFactory extends AbstractFactory {


    /**
     * pchi is an int from the 0 to 8,000,000 draw divided by 100.0, e.g. 2500050 gives 25000.5;
     * year is any value from the 0 to 9999 draw, so it need not look like a realistic calendar
     * year.
     */
    public static TotalHouseHoldIncome build() {
        return TotalHouseHoldIncome.builder()
                .person(PersonFactory.build())
                .pchiTag(PchiTag.values()[rand.nextInt(PchiTag.values().length)])
                .pchi(BigDecimal.valueOf(faker.random()
                        .nextInt(0, 8000000) / 100.0))
                .year(faker.random()
                        .nextInt(0, 9999)
                        .shortValue())
                .biTemporalData(BiTemporalDataFactory.build())
                .build();
    }

    public static TotalHouseHoldIncome.TotalHouseHoldIncomeBuilder builder() {

        return TotalHouseHoldIncome.builder()
                .person(PersonFactory.build())
                .pchiTag(PchiTag.values()[rand.nextInt(PchiTag.values().length)])
                .pchi(BigDecimal.valueOf(faker.random()
                        .nextInt(0, 8000000) / 100.0))
                .year(faker.random()
                        .nextInt(0, 9999)
                        .shortValue())
                .biTemporalData(BiTemporalDataFactory.build());
    }

}
