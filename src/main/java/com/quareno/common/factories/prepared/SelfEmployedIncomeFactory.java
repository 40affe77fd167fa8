/*
 * Produces SelfEmployedIncome test rows bound to a batch, singly or as a list, plus a randomized
 * builder for free-form tests. The batch-bound rows follow one template: a fresh person, a random
 * net trade income, a fixed work year, an external received date one year before today, and
 * bi-temporal data from BiTemporalDataFactory.buildInvalid(), with only the income source varying.
 * The builder uses BiTemporalDataFactory.build() instead and fills cpfbDateReceived and
 * transactionDate.
 */
package com.quareno.common.factories.prepared;

import com.quareno.common.enums.IncomeSource;
import com.quareno.common.enums.MedisaveLiabilityStatus;
import com.quareno.common.enums.WorkStatusTag;
import com.quareno.common.factories.AbstractFactory;
import com.quareno.common.models.Batch;
import com.quareno.common.models.prepared.Person;
import com.quareno.common.models.prepared.SelfEmployedIncome;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Factory class for SelfEmployedIncome table
 */
public class SelfEmployedIncomeFactory extends AbstractFactory {

    /**
     * Net trade income draws an int below 1,000,000 and divides by 100.0, giving two decimal
     * places, e.g. a draw of 123456 yields 1234.56; transaction date, cpfbDateReceived and
     * Medisave liability status are left null.
     */
    public static SelfEmployedIncome build(Batch batch) {

        Person person = PersonFactory.build();

        return SelfEmployedIncome.builder()
                .batch(batch)
                .person(person)
                .netTradeIncome(BigDecimal.valueOf(faker.random()
                        .nextInt(1000000) / 100.0))
                .incomeSource(IncomeSource.DECLARED_INCOME_FROM_IRAS)
                .workYear((short) 2018)
                .transactionDate(null)
                .externalDateReceived(Timestamp.valueOf(LocalDate.now()
                        .minusYears(1)
                        .atStartOfDay()))
                .cpfbDateReceived(null)
                .workStatusTag(WorkStatusTag.YES)
                .medisaveLiabilityStatus(null)
                .biTemporalData(BiTemporalDataFactory.buildInvalid())
                .build();
    }

    /**
     * Same as build(Batch) except the income source comes from the caller; the two templates are
     * written out separately, so they stay alike only if both are edited.
     */
    public static SelfEmployedIncome build(Batch batch, IncomeSource incomeSource) {

        Person person = PersonFactory.build();

        return SelfEmployedIncome.builder()
                .batch(batch)
                .person(person)
                .netTradeIncome(BigDecimal.valueOf(faker.random()
                        .nextInt(1000000) / 100.0))
                .incomeSource(incomeSource)
                .workYear((short) 2018)
                .transactionDate(null)
                .externalDateReceived(Timestamp.valueOf(LocalDate.now()
                        .minusYears(1)
                        .atStartOfDay()))
                .cpfbDateReceived(null)
                .workStatusTag(WorkStatusTag.YES)
                .medisaveLiabilityStatus(null)
                .biTemporalData(BiTemporalDataFactory.buildInvalid())
                .build();
    }

    /**
     * Each element gets its own fresh person through build(Batch); a size of zero or less yields
     * an empty list.
     */
    public static List<SelfEmployedIncome> build(Batch batch, int size) {
        List<SelfEmployedIncome> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            list.add(build(batch));
        }
        return list;
    }

    /**
     * externalDateReceived is explicitly null here, the reverse of the batch-bound rows; Medisave
     * liability and net trade income divide a draw from 0 to 100,000,000 by 100.0, e.g. 12345678
     * becomes 123456.78.
     */
    public static SelfEmployedIncome.SelfEmployedIncomeBuilder builder() {
        return SelfEmployedIncome.builder()
                .person(PersonFactory.build())
                .biTemporalData(BiTemporalDataFactory.build())
                .medisaveLiabilityStatus(MedisaveLiabilityStatus.SELF_EMPLOYED_NOT_DEREG_INCOME_LESS_THAN_OR_EQUAL_6K)
                .cpfbDateReceived(toTimestamp(LocalDate.now()))
                .externalDateReceived(null)
                .medisaveLiability(BigDecimal.valueOf(faker.random()
                        .nextInt(0, 100000000) / 100.0))
                .incomeSource(IncomeSource.DECLARED_INCOME_FROM_IRAS)
                .netTradeIncome(BigDecimal.valueOf(faker.random()
                        .nextInt(0, 100000000) / 100.0))
                .transactionDate(toTimestamp(LocalDate.now()))
                .workStatusTag(WorkStatusTag.YES)
                .workYear(faker.random()
                        .nextInt(2015, 2019)
                        .shortValue());
    }

}
