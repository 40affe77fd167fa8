/*
 * Produces raw self-employed body records, filled either with random CDFaker values or, through
 * buildStaticValues, with a fixed set of values. Both paths set the same fields in the same order.
 * They take the record type markers from RecordTypeEnums and leave every filler empty.
 */
package com.quareno.common.factories.raw.mha;

import com.quareno.common.enums.RecordTypeEnums;
import com.quareno.common.factories.raw.AbstractRawFactory;
import com.quareno.common.models.raw.singpost.SelfEmployedRaw;
import com.quareno.common.util.CDFaker;

public class SelfEmployedRawFactory extends AbstractRawFactory<SelfEmployedRaw> {

    @Override
    public SelfEmployedRaw generate() {
        // Every field is drawn independently, so related fields don't agree: annualIncome and
        // annualIncomeNum differ, signIncome is unrelated to either amount, and the prev fields
        // have no link to the current ones. Fields built with randomNumberOfExactlyNDigits have a
        // fixed width, such as the 30-digit transactionId, while amounts use
        // randomNumberOfMaxNDigit and can be shorter.
        return SelfEmployedRaw.builder()
                .recordType1(RecordTypeEnums.BODY.getValue())
                .eeacnC(CDFaker.nric())
                .relevantYear(CDFaker.yyyyString())
                .recordType2(RecordTypeEnums.SELF_EMPLOYED_RECORD_TYPE_02.getValue())
                .cntrNo(CDFaker.postOfficeCodes())
                .ugid(CDFaker.randomNumberOfExactlyNDigits(4))
                .julianDay(CDFaker.julianDate())
                .vtsn(CDFaker.randomNumberOfExactlyNDigits(4))
                .annualIncome(CDFaker.randomNumberOfMaxNDigit(10))
                .contactNo(CDFaker.randomNumberOfExactlyNDigits(10))
                .occupationCode(CDFaker.randomNumberOfExactlyNDigits(5))
                .nameOfWork(CDFaker.companyName())
                .filler1("")
                .workStatus(CDFaker.yesOrNo())
                .employmentStatus(CDFaker.workStatus())
                .formAssisted(CDFaker.yesOrNo())
                .updateInd(CDFaker.yesOrNo())
                .signIncome(CDFaker.amountSign())
                .annualIncomeNum(CDFaker.randomNumberOfMaxNDigit(10))
                .filler2("")
                .transDateDetail(CDFaker.yyyymmddDateString())
                .duplicateInd(CDFaker.yesOrNo())
                .reactivateTag(CDFaker.yesOrNo())
                .prevContactNo(CDFaker.randomNumberOfExactlyNDigits(10))
                .autoRegTag(CDFaker.yesOrNo())
                .prevSignIncome(CDFaker.amountSign())
                .prevAnnIncome(CDFaker.randomNumberOfMaxNDigit(10))
                .prevUpdIncDt(CDFaker.yyyymmddDateString())
                .declIncTaxn(CDFaker.yesOrNo())
                .validSsic(CDFaker.yesOrNo())
                .prevBcd(CDFaker.yyyymmddDateString())
                .filler3("")
                .transactionId(CDFaker.randomNumberOfExactlyNDigits(30))
                .dateTime(CDFaker.yyyymmddhhmmssDateString())
                .filler4("")
                .build();
    }

    /**
     * Returns a record with every field hard-coded, so repeated calls give equal content. The
     * record type values still come from RecordTypeEnums, so changing those enum values changes
     * this output. The field list needs to stay aligned with generate() when the model gains
     * fields.
     */
    public SelfEmployedRaw buildStaticValues() {
        return SelfEmployedRaw.builder()
                .recordType1(RecordTypeEnums.BODY.getValue())
                .eeacnC("T3310835C")
                .relevantYear("1983")
                .recordType2(RecordTypeEnums.SELF_EMPLOYED_RECORD_TYPE_02.getValue())
                .cntrNo("SPC")
                .ugid("2472")
                .julianDay("19093")
                .vtsn("1649")
                .annualIncome("1944007214")
                .contactNo("1684685553")
                .occupationCode("16437")
                .nameOfWork("Facebook")
                .filler1("")
                .workStatus("N")
                .employmentStatus("S")
                .formAssisted("Y")
                .updateInd("N")
                .signIncome("-")
                .annualIncomeNum("2016602025")
                .filler2("")
                .transDateDetail("19971118")
                .duplicateInd("N")
                .reactivateTag("N")
                .prevContactNo("5223692581")
                .autoRegTag("N")
                .prevSignIncome("+")
                .prevAnnIncome("1107029259")
                .prevUpdIncDt("20050612")
                .declIncTaxn("Y")
                .validSsic("Y")
                .prevBcd("20180603")
                .filler3("")
                .transactionId("256732041183701159921969967347")
                .dateTime("19850910123636")
                .filler4("")
                .build();
    }

}
