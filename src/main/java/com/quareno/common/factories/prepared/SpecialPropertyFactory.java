/*
 * Creates SpecialProperty test rows linking properties to a special mapping type and home subtype,
 * either one per given property with a fixed NURSING_HOMES main type and a random subtype, or
 * index-aligned from caller-supplied lists. It does not extend AbstractFactory, and its randomness
 * comes from CDFaker.
 */
package com.quareno.common.factories.prepared;

import com.quareno.common.enums.HomeTypeEnum;
import com.quareno.common.enums.SpecialMappingEnum;
import com.quareno.common.models.Batch;
import com.quareno.common.models.prepared.Property;
import com.quareno.common.models.prepared.PropertyDetail;
import com.quareno.common.models.prepared.SpecialProperty;
import com.quareno.common.models.prepared.embeddables.BiTemporalData;
import com.quareno.common.util.CDFaker;

import java.sql.Timestamp;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class SpecialPropertyFactory {

    /**
     * Each call makes its own BiTemporalData through generateNewBiTemporalData, passing the start
     * of today as a Timestamp.
     */
    public static SpecialProperty build(Batch batch, Property property) {

        BiTemporalData biTemporalData = new BiTemporalData().generateNewBiTemporalData(Timestamp.valueOf(LocalDate.now()
                .atStartOfDay()));

        return SpecialProperty.builder()
                .batch(batch)
                .property(property)
                .mainType(SpecialMappingEnum.NURSING_HOMES)
                .subType(CDFaker.randomItemFromArray(HomeTypeEnum.values()))
                .biTemporalData(biTemporalData)
                .build();
    }

    /**
     * One row per property in list order; an empty list gives an empty result.
     */
    public static List<SpecialProperty> build(Batch batch, List<Property> propertyList) {

        List<SpecialProperty> list = new ArrayList<>();
        for (Property property : propertyList) {
            list.add(build(batch, property));
        }

        return list;
    }

    public static List<SpecialProperty> generateSpecialPropertyListForTest(Batch batch, BiTemporalData biTemporalData, List<PropertyDetail> propertyDetailList, List<SpecialMappingEnum> mainTypeList,
            List<HomeTypeEnum> homeTypeList) {

        List<SpecialProperty> specialPropertyList = new ArrayList<>();

        // Row count follows propertyDetailList, so mainTypeList and homeTypeList need at least as
        // many entries or get(i) throws IndexOutOfBoundsException; the property comes from each
        // detail's getProperty(), and the same biTemporalData argument goes to every row.
        int size = propertyDetailList.size();

        for (int i = 0; i < size; i++) {
            SpecialProperty specialProperty = SpecialProperty.builder()
                    .batch(batch)
                    .property(propertyDetailList.get(i)
                            .getProperty())
                    .mainType(mainTypeList.get(i))
                    .subType(homeTypeList.get(i))
                    .biTemporalData(biTemporalData)
                    .build();

            specialPropertyList.add(specialProperty);
        }

        return specialPropertyList;
    }

}
