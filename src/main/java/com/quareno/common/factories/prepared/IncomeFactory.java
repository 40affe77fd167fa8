/*
 * Builds Income test entities for one person or a list of persons, with a random assessable income
 * and a random or fixed assessment status. Single-income methods fix the tax year as the current
 * year, 2018, a random year from 2016 to 2018, or each year in a range, and attach bitemporal
 * data. Most single builders then pass the income through setValidIncome, which zeroes the amount
 * unless the status is INCOME_ASSESSED. The list methods call the single builders once per person
 * and return a new ArrayList. builder() instead returns an unbuilt, unbatched builder with no
 * status-to-amount check.
 */
package com.quareno.common.factories.prepared;

import com.quareno.common.enums.AssessableIncomeStatus;
import com.quareno.common.factories.AbstractFactory;
import com.quareno.common.models.Batch;
import com.quareno.common.models.prepared.Income;
import com.quareno.common.models.prepared.Person;
import com.quareno.common.models.prepared.embeddables.BiTemporalData;
import com.quareno.common.util.CDFaker;
import com.quareno.common.util.DateUtil;
import com.quareno.common.util.FakerUtil;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public class IncomeFactory extends AbstractFactory {
    /**
     * One BiTemporalData instance is shared by every call in this class and used only as the
     * receiver for generating new bitemporal values.
     */
    private static BiTemporalData biTemporalData = new BiTemporalData();

    /**
     * The year and the bitemporal start both come from the clock at call time, so incomes built
     * around New Year may differ in year.
     */
    public static Income buildForCurrentYear(Batch batch, Person person) {
        int year = LocalDateTime.now().getYear();
        Income income = Income.builder()
                .batch(batch)
                .assessableIncome(BigDecimal.valueOf(FakerUtil.randomNumberFromTo(0, 120000)))
                .assessableIncomeStatus(FakerUtil.randomEnum(AssessableIncomeStatus.class))
                .year((short) year)
                .biTemporalData(biTemporalData.generateNewBiTemporalData(Timestamp.valueOf(LocalDateTime.now())))
                .person(person)
                .build();
        // Must run after build(): a random non-assessed status such as PENDING_ASSESSMENT replaces
        // the random amount with zero.
        setValidIncome(income);
        return income;
    }

    /**
     * Status is drawn from three fixed values only; both the valid-from and DB-entered times are
     * midnight of 1 October 2018, matching the fixed year 2018.
     */
    public static Income buildForPreviousYear(Batch batch, Person person) {
        AssessableIncomeStatus[] assessableIncomeStatuses = new AssessableIncomeStatus[] {
                AssessableIncomeStatus.INCOME_ASSESSED,
                AssessableIncomeStatus.PENDING_ASSESSMENT,
                AssessableIncomeStatus.RECORD_NOT_FOUND
        };
        Income income = Income.builder().batch(batch)
                .assessableIncome(BigDecimal.valueOf(FakerUtil.randomNumberFromTo(0, 120000)))
                .assessableIncomeStatus(CDFaker.randomItemFromArray(assessableIncomeStatuses))
                .year((short) 2018)
                .biTemporalData(biTemporalData.generateNewBiTemporalDataWithValidFromAndDbEntered(Timestamp.valueOf(LocalDate.of(2018, 10, 1).atStartOfDay()), Timestamp.valueOf(LocalDate.of(2018, 10, 1).atStartOfDay())))
                .person(person)
                .build();
        setValidIncome(income);
        return income;
    }

    /**
     * Produces one INCOME_ASSESSED income per year, inclusive, so 2016 to 2018 gives three rows
     * and startYear greater than endYear gives an empty list. setValidIncome is skipped because
     * the status is always assessed.
     */
    public static List<Income> buildForYearRange(Person person,Batch batch, int startYear, int endYear) {
        List<Income> incomeList = new ArrayList<>();
        for (int year = startYear; year <= endYear; year++) {
            Income income = Income.builder()
                    .assessableIncome(BigDecimal.valueOf(FakerUtil.randomNumberFromTo(0, 120000)))
                    .assessableIncomeStatus(AssessableIncomeStatus.INCOME_ASSESSED)
                    .year((short) year)
                    .person(person)
                    .batch(batch)
                    .biTemporalData(BiTemporalDataFactory.build())
                    .build();
            incomeList.add(income);
        }
        return incomeList;
    }


    /**
     * ThreadLocalRandom.nextInt(2016, 2019) excludes the bound, so the year is 2016, 2017 or 2018;
     * validity runs from 1 January of year 1 to 1 October 2019.
     */
    public static Income buildWithFiniteBitemporalData(Batch batch, Person person) {
        Income income = Income.builder()
                .assessableIncome(BigDecimal.valueOf(FakerUtil.randomNumberFromTo(0, 120000)))
                .assessableIncomeStatus(FakerUtil.randomEnum(AssessableIncomeStatus.class))
                .year((short) ThreadLocalRandom.current().nextInt(2016, 2019))
                .person(person)
                .batch(batch)
                .biTemporalData(biTemporalData.generateNewBiTemporalData(DateUtil.beginningOfDayToTimestamp(LocalDate.of(1, 1, 1)), DateUtil.beginningOfDayToTimestamp(LocalDate.of(2019, 10, 1))))
                .build();
        setValidIncome(income);
        return income;
    }

    public static List<Income> buildListWithFiniteBiTemporalData(Batch batch, List<Person> personList) {
        List<Income> incomeList = new ArrayList<>();
        for(Person person : personList) {
            incomeList.add(IncomeFactory.buildWithFiniteBitemporalData(batch, person));
        }
        return incomeList;
    }

    public static List<Income> buildListForPreviousYear(Batch batch, List<Person> personList) {
        List<Income> incomeList = new ArrayList<>();
        for(Person person : personList) {
            incomeList.add(IncomeFactory.buildForPreviousYear(batch, person));
        }
        return incomeList;
    }

    public static List<Income> build(Batch batch, List<Person> personList) {
        List<Income> incomeList = new ArrayList<>();
        for(Person person : personList) {
            incomeList.add(IncomeFactory.buildForCurrentYear(batch, person));
        }
        return incomeList;
    }

    /**
     * Takes the person list first, unlike the single-person overload; the result holds all years
     * of the first person, then all years of the next.
     */
    public static List<Income> buildForYearRange(List<Person> personList, Batch batch, int startYear, int endYear) {
        List<Income> incomeList = new ArrayList<>();
        for (Person person : personList) {
            incomeList.addAll(IncomeFactory.buildForYearRange(person, batch, startYear, endYear));
        }
        return incomeList;
    }

    /**
     * Any status except INCOME_ASSESSED sets the amount to zero at scale 2; a null status would
     * throw NullPointerException from the switch.
     */
    private static Income setValidIncome(Income income) {
        AssessableIncomeStatus assessableIncomeStatus = income.getAssessableIncomeStatus();

        switch (assessableIncomeStatus) {
            case INCOME_ASSESSED:
                break;
            default:
                income.setAssessableIncome(new BigDecimal("00000000.00"));
        }
        return income;
    }

    /**
     * The amount is an integer divided by 100.0, giving two decimals, so 123456 becomes 1234.56;
     * year is a random value up to 9999 cast to short.
     */
    public static Income.IncomeBuilder builder() {
        return Income.builder()
                .person(PersonFactory.build())
                .biTemporalData(BiTemporalDataFactory.build())
                .assessableIncome(BigDecimal.valueOf(faker.random().nextInt(0,8000000) / 100.0))
                .assessableIncomeStatus(AssessableIncomeStatus.values()[rand.nextInt(AssessableIncomeStatus.values().length)])
                .year(faker.random().nextInt(0,9999).shortValue());
    }
}
