/*
 * Generates SelfEmployedValidated body records for a Batch with every varying field drawn from
 * CDFaker. Identifiers and codes are digit strings of exact or maximum length. Yes/no, sign and
 * employment-status flags come from CDFaker strings converted through each enum's fromString.
 * Amounts are BigDecimal values parsed from random digit strings. The list overload calls
 * build(Batch) size times.
 */
package com.quareno.common.factories.validated;

import com.quareno.common.enums.PlusMinusTypeEnum;
import com.quareno.common.enums.RecordTypeEnums;
import com.quareno.common.enums.YesNoTypeEnum;
import com.quareno.common.enums.singpost.EmploymentStatusTypeEnum;
import com.quareno.common.models.Batch;
import com.quareno.common.models.validated.singpost.SelfEmployedValidated;
import com.quareno.common.util.CDFaker;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class SelfEmployedValidatedFactory {
    public static SelfEmployedValidated build(Batch batch) {
        // recordType1 is always BODY and recordType2 is always SELF_EMPLOYED_RECORD_TYPE_02.
        // transDateDetail, prevUpdIncDt and prevBcd share one constant date, while dateTime is a
        // fresh yyyymmddhhmmss string from CDFaker. ugid and vtsn are exactly 4 digits, contactNo
        // and prevContactNo 10, occupationCode 5 and transactionId 30. The income amounts use at
        // most 10 digits.
        return SelfEmployedValidated.builder()
                .batch(batch)
                .recordType1(RecordTypeEnums.BODY)
                .eeacnC(CDFaker.nric())
                .relevantYear(CDFaker.yyyyString())
                .recordType2(RecordTypeEnums.SELF_EMPLOYED_RECORD_TYPE_02)
                .cntrNo(CDFaker.postOfficeCodes())
                .ugid(CDFaker.randomNumberOfExactlyNDigits(4))
                .julianDay(CDFaker.julianDate())
                .vtsn(CDFaker.randomNumberOfExactlyNDigits(4))
                .annualIncomeNum(new BigDecimal(CDFaker.randomNumberOfMaxNDigit(10)))
                .contactNo(CDFaker.randomNumberOfExactlyNDigits(10))
                .occupationCode(CDFaker.randomNumberOfExactlyNDigits(5))
                .nameOfWork(CDFaker.companyName())
                .workStatus(YesNoTypeEnum.fromString(CDFaker.yesOrNo()))
                .employmentStatus(EmploymentStatusTypeEnum.fromString(CDFaker.workStatus()))
                .formAssisted(YesNoTypeEnum.fromString(CDFaker.yesOrNo()))
                .updateInd(YesNoTypeEnum.fromString(CDFaker.yesOrNo()))
                .signIncome(PlusMinusTypeEnum.fromString(CDFaker.amountSign()))
                .annualIncomeNum(new BigDecimal(CDFaker.randomNumberOfMaxNDigit(10)))
                .transDateDetail(LocalDate.of(2018, 3, 6))
                .duplicateInd(YesNoTypeEnum.fromString(CDFaker.yesOrNo()))
                .reactivateTag(YesNoTypeEnum.fromString(CDFaker.yesOrNo()))
                .prevContactNo(CDFaker.randomNumberOfExactlyNDigits(10))
                .autoRegTag(YesNoTypeEnum.fromString(CDFaker.yesOrNo()))
                .prevSignIncome(PlusMinusTypeEnum.fromString(CDFaker.amountSign()))
                .prevAnnIncome(new BigDecimal(CDFaker.randomNumberOfMaxNDigit(10)))
                .prevUpdIncDt(LocalDate.of(2018, 3, 6))
                .declIncTaxn(YesNoTypeEnum.fromString(CDFaker.yesOrNo()))
                .validSsic(YesNoTypeEnum.fromString(CDFaker.yesOrNo()))
                .prevBcd(LocalDate.of(2018, 3, 6))
                .transactionId(CDFaker.randomNumberOfExactlyNDigits(30))
                .dateTime(CDFaker.yyyymmddhhmmssDateString())
                .build();
    }

    /**
     * A size of zero or less returns an empty list; all elements share the given batch.
     */
    public static List<SelfEmployedValidated> build(Batch batch, int size) {
        List<SelfEmployedValidated> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            list.add(build(batch));
        }

        return list;
    }
}
