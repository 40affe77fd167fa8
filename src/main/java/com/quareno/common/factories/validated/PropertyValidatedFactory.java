/*
 * Produces PropertyValidated records for a Batch with fixed enum choices (NEW_FLATS, RESIDENTIAL,
 * HDB, THREE_ROOM, NOT_SHOP_HOUSE, SPACE, NO) and floor and unit fixed to "1". Block, street and
 * postal codes come from one shared Faker. The list overload repeats build(Batch) size times.
 */
package com.quareno.common.factories.validated;

import com.github.javafaker.Faker;
import com.quareno.common.enums.property.AddressType;
import com.quareno.common.enums.property.FlatType;
import com.quareno.common.enums.property.HdbActionCode;
import com.quareno.common.enums.property.IsRentalFlat;
import com.quareno.common.enums.property.PropertyType;
import com.quareno.common.enums.property.ShopHouseLQ;
import com.quareno.common.enums.property.ShopHouseTag;
import com.quareno.common.models.Batch;
import com.quareno.common.models.validated.hdb.PropertyValidated;

import java.util.ArrayList;
import java.util.List;

public class PropertyValidatedFactory {
    private static Faker faker = new Faker();
    
    public static PropertyValidated build(Batch batch) {

        // The word is drawn once so that its own length can bound the substring below.
        String streetName = faker.lorem().word();

        // blockNumber is "123" followed by one random lorem character. streetName is cut to at
        // most 10 characters, so an 11-letter word keeps its first 10 letters and a 4-letter word
        // stays whole. The postal codes are plain Integer.toString output without zero padding, so
        // a draw of 42 becomes "42".
        return PropertyValidated.builder()
            .batch(batch)
            .actionCode(HdbActionCode.NEW_FLATS)
            .addressType(AddressType.RESIDENTIAL)
            .blockNumber("123" + faker.lorem().character())
            .streetName(streetName.substring(0, Math.min(streetName.length(), 10)))  // street name has a max of 10 chars
            .floor("1") // floor number is 1 digit number
            .unit("1") // unit number is 1 digit number
            .postalCode(Integer.toString(faker.number().numberBetween(0, 9999)))
            .newPostalCode(Integer.toString(faker.number().numberBetween(0, 999999)))
            .propertyType(PropertyType.HDB)
            .flatType(FlatType.THREE_ROOM)
            .shopHouseTag(ShopHouseTag.NOT_SHOP_HOUSE)
            .shopHouseLq(ShopHouseLQ.SPACE)
            .isRentalFlat(IsRentalFlat.NO)
            .build();
    }

    public static List<PropertyValidated> build(int size, Batch batch) {
        ArrayList<PropertyValidated> properties = new ArrayList<>();

        for (int i = 0; i < size; i++) {
            properties.add(build(batch));
        }

        return properties;
    }
}
