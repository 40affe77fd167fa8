/*
 * Builds StopAllotment test objects with a generated person, bi-temporal data and a type picked at
 * random from StopAllotmentType. build() returns a finished object while builder() returns the
 * same presets unbuilt; each sets its values on its own and draws its own random type.
 */
package com.quareno.common.factories.prepared;

import com.quareno.common.enums.StopAllotmentType;
import com.quareno.common.factories.AbstractFactory;
import com.quareno.common.models.prepared.StopAllotment;

public class StopAllotmentFactory extends AbstractFactory {

    public static StopAllotment build() {

        return StopAllotment.builder()
                .person(PersonFactory.build())
                .biTemporalData(BiTemporalDataFactory.build())
                .type(StopAllotmentType.values()[rand.nextInt(StopAllotmentType.values().length)])
                .build();
    }

    public static StopAllotment.StopAllotmentBuilder builder() {
        return StopAllotment.builder()
                .person(PersonFactory.build())
                .biTemporalData(BiTemporalDataFactory.build())
                .type(StopAllotmentType.values()[rand.nextInt(StopAllotmentType.values().length)]);
    }
}
