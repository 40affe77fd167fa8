/*
 * Makes AnnualValue objects with a random amount and a random status, using the faker and rand
 * members of the base class. Most methods also set a random year.
 */
package com.quareno.common.factories.prepared;

import com.quareno.common.enums.AnnualValueStatus;
import com.quareno.common.factories.AbstractFactory;
import com.quareno.common.models.prepared.AnnualValue;
import com.quareno.common.models.prepared.Property;

import java.math.BigDecimal;

public class AnnualValueFactory extends AbstractFactory{

    public static AnnualValue build() {
        // The amount is a random int divided by 100.00, so 1234567 becomes 12345.67. The status is
        // one enum constant picked by a random index below the count of constants. The year is a
        // random int cast to short.
        return AnnualValue.builder()
                .annualValue(BigDecimal.valueOf(faker.random().nextInt(0, 10000000) / 100.00))
                .annualValueStatus(AnnualValueStatus.values()[rand.nextInt(AnnualValueStatus.values().length)])
                .year((short) faker.random().nextInt(1900, 2100).intValue())
                .property(PropertyFactory.build())
                .biTemporalData(BiTemporalDataFactory.build())
                .build();
    }

    /**
     * Unlike build(), this sets no year and uses the given Property instead of a generated one.
     */
    public static AnnualValue build(Property property) {
        return AnnualValue.builder()
                .annualValue(BigDecimal.valueOf(faker.random().nextInt(0, 10000000) / 100.00))
                .annualValueStatus(AnnualValueStatus.values()[rand.nextInt(AnnualValueStatus.values().length)])
                .property(property)
                .biTemporalData(BiTemporalDataFactory.build())
                .build();
    }

    /**
     * Returns the builder unbuilt so callers can change fields before build().
     * PropertyFactoryBuilder replaces the generated Property and the bitemporal data afterwards.
     */
    public static AnnualValue.AnnualValueBuilder builder() {
        return AnnualValue.builder()
                .property(PropertyFactory.build())
                .biTemporalData(BiTemporalDataFactory.build())
                .annualValue(BigDecimal.valueOf(faker.random().nextInt(0, 10000000) / 100.00))
                .annualValueStatus(AnnualValueStatus.values()[rand.nextInt(AnnualValueStatus.values().length)])
                .year((short) faker.random().nextInt(1900, 2100).intValue());
    }

}
