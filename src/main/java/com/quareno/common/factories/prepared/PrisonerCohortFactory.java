/*
 * Supplies a PrisonerCohort builder preset with a generated person and bi-temporal data, the
 * custody tag on, a fixed year and a months-worked CSV string built from the months APR and AUG;
 * callers override fields before build().
 */
package com.quareno.common.factories.prepared;

import com.quareno.common.enums.Month;
import com.quareno.common.factories.AbstractFactory;
import com.quareno.common.models.prepared.PrisonerCohort;

public class PrisonerCohortFactory extends AbstractFactory {

    public static PrisonerCohort.PrisonerCohortBuilder builder() {

        return PrisonerCohort.builder()
                .person(PersonFactory.build())
                .biTemporalData(BiTemporalDataFactory.build())
                .custodyTag(true)
                .monthsWorked(Month.getMonthsAsCsv(Month.APR, Month.AUG))
                .year((short) 2019);
    }
}
