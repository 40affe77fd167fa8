/*
 * Makes random ErrorRate rows, one at a time or as a list. Each row spans a single step from min
 * to min + 1 and carries a rate with two decimals between 1 and 100.
 */
package com.quareno.common.factories.prepared;

import com.github.javafaker.Faker;
import com.quareno.common.models.prepared.ErrorRate;

import java.util.ArrayList;
import java.util.List;

public class ErrorRateFactory {

    private static Faker faker = new Faker();

    public static ErrorRate build() {
        // At most 18 digits keeps min below 10^18, so min + 1 cannot overflow a long.
        long min = faker.number().randomNumber(18, false);
        double errorRate = faker.number().randomDouble(2, 1, 100);

        return ErrorRate.builder()
                .min(min)
                .max(min + 1)
                .errorRate(errorRate)
                .build();
    }

    /**
     * A size of zero or less gives an empty list.
     */
    public static List<ErrorRate> build(int size) {
        List<ErrorRate> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            list.add(build());
        }
        return list;
    }

}
