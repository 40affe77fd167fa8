/*
 * Generates PropertyDetail rows for tests in four ways: a random standalone row, that row attached
 * to a batch and property, a list of random rows, and an index-aligned list assembled from
 * caller-supplied column values. A separate builder() returns a randomized builder carrying its
 * own Property and bi-temporal data.
 */
package com.quareno.common.factories.prepared;

import com.quareno.common.enums.FormatType;
import com.quareno.common.enums.property.PreparedPropertyTypeEnum;
import com.quareno.common.factories.AbstractFactory;
import com.quareno.common.models.Batch;
import com.quareno.common.models.prepared.Property;
import com.quareno.common.models.prepared.PropertyDetail;
import com.quareno.common.models.prepared.embeddables.BiTemporalData;
import com.quareno.common.util.FakerUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Factory for PropertyDetail Table
 *
 */
public class PropertyDetailFactory extends AbstractFactory {

    /**
     * Floor, unit and block are random ints turned into strings by appending "", while the postal
     * codes are Faker digit strings of fixed length (four and six digits); batch, property and
     * bi-temporal data are left unset.
     */
    public static PropertyDetail build() {

        return PropertyDetail.builder()
                .floor(faker.number()
                        .numberBetween(1, 10) + "")
                .unit(faker.number()
                        .numberBetween(1, 10) + "")
                .postalCode(faker.number()
                        .digits(4))
                .newPostalCode(faker.number()
                        .digits(6))
                .blockNumber(faker.number()
                        .numberBetween(1, 20) + "")
                .streetName(faker.lorem()
                        .word())
                .buildingName(faker.lorem()
                        .word())
                .propertyType(PreparedPropertyTypeEnum.FIVE_ROOM_HDB)
                .formatType(FakerUtil.randomEnum(FormatType.class))
                .build();
    }

    public static PropertyDetail build(Batch batch, Property property) {
        // Builds the random row first, then sets batch and property through setters, since build()
        // takes no arguments to receive them.
        PropertyDetail propertyDetail = build();
        propertyDetail.setBatch(batch);
        propertyDetail.setProperty(property);
        return propertyDetail;
    }

    /**
     * A size of zero or less gives an empty list, because the loop body never runs.
     */
    public static List<PropertyDetail> build(int size) {
        List<PropertyDetail> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            list.add(build());
        }
        return list;
    }

    public static List<PropertyDetail> generatePropertyDetailListForTest(BiTemporalData biTemporalData, Batch batch, List<Property> propertyList, List<String> postalCodeList, List<String> blockList,
            List<String> floorList, List<String> unitList) {

        List<PropertyDetail> propertyDetailList = new ArrayList<>();

        // The property list sets the row count, so every other list needs at least this many
        // entries or get(i) throws IndexOutOfBoundsException; extra entries are ignored, and row i
        // takes element i of each list.
        int size = propertyList.size();

        for (int i = 0; i < size; i++) {
            // Property type is set to null explicitly, format type and street and building names
            // stay unset, and the same biTemporalData argument is given to every row.
            PropertyDetail propertyDetail = PropertyDetail.builder()
                    .batch(batch)
                    .property(propertyList.get(i))
                    .postalCode(postalCodeList.get(i))
                    .blockNumber(blockList.get(i))
                    .floor(floorList.get(i))
                    .unit(unitList.get(i))
                    .propertyType(null)
                    .biTemporalData(biTemporalData)
                    .build();

            propertyDetailList.add(propertyDetail);
        }

        return propertyDetailList;
    }

    /**
     * Unlike build(), floor, unit and postal codes come from faker.random() draws converted with
     * toString(), so a postal-code draw of 42 becomes "42" with no zero padding; property and
     * format types are picked at random from their enums.
     */
    public static PropertyDetail.PropertyDetailBuilder builder() {
        return PropertyDetail.builder()
                .property(PropertyFactory.build())
                .biTemporalData(BiTemporalDataFactory.build())
                .propertyType(PreparedPropertyTypeEnum.values()[rand.nextInt(PreparedPropertyTypeEnum.values().length)])
                .formatType(FormatType.values()[rand.nextInt(FormatType.values().length)])
                .floor(faker.random()
                        .nextInt(1, 150)
                        .toString())
                .unit(faker.random()
                        .nextInt(1, 500)
                        .toString())
                .blockNumber(faker.address()
                        .buildingNumber())
                .postalCode(faker.random()
                        .nextInt(1, 999999)
                        .toString())
                .newPostalCode(faker.random()
                        .nextInt(1, 999999999)
                        .toString())
                .streetName(faker.address()
                        .streetName())
                .streetCode(faker.address()
                        .streetAddressNumber());
    }

}
