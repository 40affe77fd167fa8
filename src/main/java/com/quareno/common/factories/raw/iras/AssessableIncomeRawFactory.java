/*
 * Builds IRAS assessable-income body records: random ones, ones with a given ID, fixed duplicate
 * pairs, and ones whose assessment year comes from invalid sets. The two random builders build the
 * record first and then pass it to setAssessableIncome, which reads the result indicator to decide
 * the income text. One Random per factory drives both the indicator and the income.
 */
package com.quareno.common.factories.raw.iras;

import com.quareno.common.enums.RecordTypeEnums;
import com.quareno.common.factories.raw.AbstractRawFactory;
import com.quareno.common.models.raw.iras.AssessableIncomeRaw;
import com.quareno.common.util.CDFaker;

import java.time.LocalDate;
import java.util.Random;

public class AssessableIncomeRawFactory extends AbstractRawFactory<AssessableIncomeRaw> {
    /**
     * Shared by every call on this factory. nextInt(7) gives 0 to 6, so the indicator is built
     * from a single digit at width 2.
     */
    private Random random = new Random();

    /**
     * These are the year pools that generateInvalidYA draws from. This one serves the "beforeJune"
     * case and the next one serves "juneOnwards".
     */
    private final static String[] invalidYABeforeJune = new String[]{"2018", "2021"};
    private final static String[] invalidYAAfterJune = new String[]{"2016","2020"};

    @Override
    public AssessableIncomeRaw generate() {
        AssessableIncomeRaw result = AssessableIncomeRaw.builder()
                .recordType(RecordTypeEnums.BODY.getValue())
                .idnumber(CDFaker.validNric())
                .resultIndicator(CDFaker.leftAppendStringWithZerosToBeLengthN(Integer.toString(random.nextInt(7)), 2))
                .assessmentYear("2019")
                .filler(CDFaker.rightAppendStringWithSpacesToBeLengthN("",24))
                .build();
        // This must run after build, because it reads the result indicator that was just set. The
        // builder chain above never sets the income.
        setAssessableIncome(result);
        return result;
    }

    /**
     * Same as generate() except that the caller supplies the ID and the assessment year is "2018"
     * instead of "2019".
     */
    public AssessableIncomeRaw generate(String id) {
        AssessableIncomeRaw result =  AssessableIncomeRaw.builder()
                .recordType(RecordTypeEnums.BODY.getValue())
                .idnumber(id)
                .resultIndicator(CDFaker.leftAppendStringWithZerosToBeLengthN(Integer.toString(random.nextInt(7)), 2))
                .assessmentYear("2018")
                .filler(CDFaker.rightAppendStringWithSpacesToBeLengthN("", 24))
                .build();
        setAssessableIncome(result);
        return result;
    }

    /**
     * Both duplicate builders use the same fixed ID, year "2018" and indicator "01". This one also
     * fixes income at "10000", so two calls give records that are equal in every field set here.
     */
    public AssessableIncomeRaw generateValidDuplicate() {
        return AssessableIncomeRaw.builder()
                .recordType(RecordTypeEnums.BODY.getValue())
                .idnumber("T6984066Z")
                .assessableIncome(Integer.toString(10000))
                .resultIndicator("01")
                .assessmentYear("2018")
                .filler(CDFaker.rightAppendStringWithSpacesToBeLengthN("",24))
                .build();
    }

    /**
     * The type string picks the year pool. A null type throws NullPointerException when the String
     * switch runs.
     */
    public AssessableIncomeRaw generateInvalidYA(final String type, final String id) {
        AssessableIncomeRaw assessableIncomeRaw = AssessableIncomeRaw.builder()
                .recordType(RecordTypeEnums.BODY.getValue())
                .idnumber(id)
                .assessableIncome(Integer.toString(10000))
                .resultIndicator("01")
                .filler(CDFaker.rightAppendStringWithSpacesToBeLengthN("",24))
                .build();

        switch (type) {
            case "beforeJune":
                assessableIncomeRaw.setAssessmentYear(CDFaker.randomItemFromArray(invalidYABeforeJune));
                break;
            case "juneOnwards":
                assessableIncomeRaw.setAssessmentYear(CDFaker.randomItemFromArray(invalidYAAfterJune));
                break;
            // Any other type string falls back to the current calendar year from LocalDate.now(),
            // for example "juneonwards" in lower case.
            default:
                assessableIncomeRaw.setAssessmentYear(String.valueOf(LocalDate.now().getYear()));
                break;
        }

        return assessableIncomeRaw;
    }

    /**
     * Unlike generateValidDuplicate, income is a random number below 120000, so two calls with the
     * same ID and year usually differ only in income.
     */
    public AssessableIncomeRaw generateInvalidDuplicate() {
        return AssessableIncomeRaw.builder()
                .recordType(RecordTypeEnums.BODY.getValue())
                .idnumber("T6984066Z")
                .assessableIncome(Integer.toString(random.nextInt(120000)))
                .resultIndicator("01")
                .assessmentYear("2018")
                .filler(CDFaker.rightAppendStringWithSpacesToBeLengthN("",24))
                .build();
    }

    /**
     * Only indicator "01" gets a real income, from Integer.toString(random.nextInt(120000)), for
     * example "45210" with no padding. Every other indicator ("00" and "02" to "06") gets ten
     * zeros. With seven equally likely indicators, about one record in seven carries an income.
     */
    private void setAssessableIncome(AssessableIncomeRaw result) {
        if (result.getResultIndicator().equals("01")) {
            result.setAssessableIncome(Integer.toString(random.nextInt(120000)));
        } else {
            result.setAssessableIncome("0000000000");
        }
    }

}
