/*
 * Supplies a Salary builder preset with a generated person and bi-temporal data, a gross monthly
 * income of ten, month 1 and a fixed year, so tests only override the fields they check.
 */
package com.quareno.common.factories.prepared;

import com.quareno.common.factories.AbstractFactory;
import com.quareno.common.models.prepared.Salary;

import java.math.BigDecimal;

/**
 * Factory Class for Salary Table
 *
 */
public class SalaryFactory extends AbstractFactory {

    public static Salary.SalaryBuilder builder() {
        return Salary.builder()
                .person(PersonFactory.build())
                .biTemporalData(BiTemporalDataFactory.build())
                .grossMonthlyIncome(BigDecimal.TEN)
                .month((byte) 1)
                .year((short) 2019);
    }

}
