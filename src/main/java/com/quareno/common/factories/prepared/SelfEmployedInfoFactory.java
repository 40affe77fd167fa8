/*
 * Supplies a SelfEmployedInfo builder with a generated person and bi-temporal data, status ACTIVE,
 * a business commencement date of today and a deregistration date two years later, both converted
 * with the inherited toTimestamp helper.
 */
package com.quareno.common.factories.prepared;

import com.quareno.common.enums.SelfEmployedInfoStatus;
import com.quareno.common.factories.AbstractFactory;
import com.quareno.common.models.prepared.SelfEmployedInfo;

import java.time.LocalDate;

/**
 * Factory class for SelfEmployedInfo table
 */
public class SelfEmployedInfoFactory extends AbstractFactory {

    public static SelfEmployedInfo.SelfEmployedInfoBuilder builder() {
        return SelfEmployedInfo.builder()
                .person(PersonFactory.build())
                .biTemporalData(BiTemporalDataFactory.build())
                .businessCommencementDate(toTimestamp(LocalDate.now()))
                .deregistrationDate(toTimestamp(LocalDate.now()
                        .plusYears(2)))
                .status(SelfEmployedInfoStatus.ACTIVE);
    }
}
