/*
 * Produces NursingHomeValidated records for a Batch, using address parts drawn as numeric strings
 * from one shared Faker plus a random HomeTypeEnum; the list overload repeats build(Batch) size
 * times.
 */
package com.quareno.common.factories.validated;

import com.github.javafaker.Faker;
import com.quareno.common.enums.HomeTypeEnum;
import com.quareno.common.models.Batch;
import com.quareno.common.models.validated.cpfb.NursingHomeValidated;
import com.quareno.common.util.FakerUtil;

import java.util.ArrayList;
import java.util.List;

public class NursingHomeValidatedFactory {
    /**
     * A single Faker instance serves every build call in this class.
     */
    private static Faker faker = new Faker();

    public static NursingHomeValidated build(Batch batch) {

        // Each range spans numbers of one fixed length, so the digit count never varies with the
        // draw. For example, 100000 to 999999 always yields six digits; the block, floor and unit
        // ranges give five, three and seven digits in the same way.
        return NursingHomeValidated.builder()
            .batch(batch)
            .postalCode(Integer.toString(faker.number().numberBetween(100000, 999999))) // postal code is a 6-digit number
            .block(Integer.toString(faker.number().numberBetween(10000, 99999))) // block is a 5-digit number
            .floor(Integer.toString(faker.number().numberBetween(100, 999))) // floor is a 3-digit number
            .unit(Integer.toString(faker.number().numberBetween(1000000, 9999999))) // unit_no is a 7-digit number
            .homeType(FakerUtil.randomEnum(HomeTypeEnum.class))
            .build();
    }

    /**
     * A size of zero or less returns an empty list; every element shares the same batch.
     */
    public static List<NursingHomeValidated> build(int size, Batch batch) {
        ArrayList<NursingHomeValidated> validateList = new ArrayList<>();
        
        for (int i = 0; i < size; i++) {
            validateList.add(build(batch));
        }
        return validateList;
    }
}
