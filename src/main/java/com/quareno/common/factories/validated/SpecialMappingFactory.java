/*
 * Produces SpecialMapping records without a Batch, each with a random lorem description, a random
 * SpecialMappingEnum type, a numeric value string and bi-temporal data from BiTemporalDataFactory;
 * the list overload repeats build() size times.
 */
package com.quareno.common.factories.validated;

import com.github.javafaker.Faker;
import com.quareno.common.enums.SpecialMappingEnum;
import com.quareno.common.factories.prepared.BiTemporalDataFactory;
import com.quareno.common.models.SpecialMapping;

import java.util.ArrayList;
import java.util.List;

public class SpecialMappingFactory {

    private static Faker faker = new Faker();
    public static SpecialMapping build() {
        // The type is chosen by indexing SpecialMappingEnum.values() with nextInt(length), so each
        // pick falls within the enum's constants. The value is Integer.toString of the draw,
        // without zero padding.
        return SpecialMapping.builder()
            .description(faker.lorem().word())
            .type(SpecialMappingEnum.values()[
                faker.random().nextInt(SpecialMappingEnum.values().length)
            ])
            .value(Integer.toString(faker.number().numberBetween(0, 999999)))
            .biTemporalData(BiTemporalDataFactory.build())
            .build();
    }

    public static List<SpecialMapping> build(int size) {
        List<SpecialMapping> list = new ArrayList<>();

        for (int i =0; i<size; i++) {
            list.add(build());
        }

        return list;
    }   
}
