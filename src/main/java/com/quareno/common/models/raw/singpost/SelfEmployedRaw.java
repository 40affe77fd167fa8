/*
 * Maps one fixed-width body line of 340 characters to a persisted entity and back. Each text field
 * carries a @Fixed offset pair whose difference equals its @Column length. The pairs run
 * contiguously from 0 to 340, so every character belongs to exactly one field. Bean Validation
 * annotations then check the text of each field. toRawString goes the other way, joining the
 * fields in offset order with each field's width. Changing a width means updating @Fixed, @Column,
 * @Size and toRawString together, and shifting every later offset.
 */
package com.quareno.common.models.raw.singpost;

import com.quareno.common.enums.RecordTypeEnums;
import com.quareno.common.models.raw.Raw;
import com.quareno.common.util.CDFaker;
import com.quareno.common.util.FileReader.Fixed;
import com.quareno.common.validator.ValidDate;
import com.quareno.common.validator.ValidInteger;
import com.quareno.common.validator.ValidNumericString;
import com.quareno.common.validator.ValidRecordType;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class SelfEmployedRaw extends Raw {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private int id;

    @Column(name = "record_type1", length = 1)
    @Fixed(from = 0,  to= 1 )
    @Size(min = 1, max = 1)
    @ValidRecordType(contentType = RecordTypeEnums.BODY, message = "Wrong RecordType for body. Should be 1")
    private String recordType1;

    @Column(name = "eeacn_c", length = 9)
    @Fixed(from = 1,  to= 10 )
    @Size(min = 9, max = 9)
    @NotBlank(message = "NRIC cannot be null/blank.")
    private String eeacnC;

    /**
     * Exactly four characters at offsets 10 to 14, which must also pass the integer check.
     */
    @Column(name = "relevant_year", length = 4)
    @Fixed(from = 10,  to= 14 )
    @Size(min = 4, max = 4)
    @ValidInteger
    private String relevantYear;

    /**
     * Offsets 14 to 16 hold a second two-character marker that is checked against a different
     * record-type value than recordType1.
     */
    @Column(name = "record_type2", length = 2)
    @Fixed(from = 14,  to= 16 )
    @Size(min = 2, max = 2)
    @ValidRecordType(contentType = RecordTypeEnums.SELF_EMPLOYED_RECORD_TYPE_02, message = "Wrong Value for body 'record type 2'. Should be 02.")
    private String recordType2;

    /**
     * Only a maximum size is set, so null, empty or shorter values pass validation, and
     * toRawString still gives this field its full three positions.
     */
    @Column(name = "cntr_no", length = 3)
    @Fixed(from = 16,  to= 19 )
    @Size(max = 3)
    private String cntrNo;

    @Column(name = "ugid", length = 4)
    @Fixed(from = 19,  to= 23 )
    @Size(max = 4)
    private String ugid;

    /**
     * Up to five characters at offsets 23 to 28, checked as an integer.
     */
    @Column(name = "julian_day", length = 5)
    @Fixed(from = 23,  to= 28 )
    @Size(max = 5)
    @ValidInteger
    private String julianDay;

    @Column(name = "vtsn", length = 4)
    @Fixed(from = 28,  to= 32 )
    @Size(max = 4)
    private String vtsn;

    /**
     * Ten positions at 32 to 42, checked by the numeric-string validator.
     */
    @Column(name = "annual_income", length = 10)
    @Fixed(from = 32,  to= 42 )
    @Size(max = 10)
    @ValidNumericString
    private String annualIncome;

    @Column(name = "contact_no", length = 10)
    @Fixed(from = 42,  to= 52 )
    @Size(max = 10)
    private String contactNo;

    @Column(name = "occupation_code", length = 5)
    @Fixed(from = 52,  to= 57 )
    @Size(max = 5)
    private String occupationCode;

    @Column(name = "name_of_work", length = 50)
    @Fixed(from = 57,  to= 107 )
    @Size(max = 50)
    private String nameOfWork;

    /**
     * Largest block, 87 positions from 107 to 194. It has no validator beyond its size, so any
     * text fits.
     */
    @Column(name = "filler1", length = 87)
    @Fixed(from = 107,  to= 194 )
    @Size(max = 87)
    private String filler1;

    @Column(name = "work_status", length = 1)
    @Fixed(from = 194,  to= 195 )
    @Size(max = 1)
    private String workStatus;

    @Column(name = "employment_status", length = 1)
    @Fixed(from = 195,  to= 196 )
    @Size(max = 1)
    private String employmentStatus;

    @Column(name = "form_assisted", length = 1)
    @Fixed(from = 196,  to= 197 )
    @Size(max = 1)
    private String formAssisted;

    @Column(name = "update_ind", length = 1)
    @Fixed(from = 197,  to= 198 )
    @Size(max = 1)
    private String updateInd;

    @Column(name = "sign_income", length = 1)
    @Fixed(from = 198,  to= 199 )
    @Size(max = 1)
    private String signIncome;

    /**
     * Second ten-position income value, at 199 to 209, with the same numeric-string check as
     * annualIncome.
     */
    @Column(name = "annual_income_num", length = 10)
    @Fixed(from = 199,  to= 209 )
    @Size(max = 10)
    @ValidNumericString
    private String annualIncomeNum;

    @Column(name = "filler2", length = 9)
    @Fixed(from = 209,  to= 218 )
    @Size(max = 9)
    private String filler2;

    @Column(name = "trans_date_detail", length = 8)
    @Fixed(from = 218,  to= 226 )
    @Size(min = 8, max = 8)
    @ValidDate
    private String transDateDetail;

    @Column(name = "duplicate_ind", length = 1)
    @Fixed(from = 226,  to= 227 )
    @Size(max = 1)
    private String duplicateInd;

    @Column(name = "reactivate_tag", length = 1)
    @Fixed(from = 227,  to= 228 )
    @Size(max = 1)
    private String reactivateTag;

    @Column(name = "prev_contact_no", length = 10)
    @Fixed(from = 228,  to= 238 )
    @Size(max = 10)
    private String prevContactNo;

    @Column(name = "auto_reg_tag", length = 1)
    @Fixed(from = 238,  to= 239 )
    @Size(max = 1)
    private String autoRegTag;

    @Column(name = "prev_sign_income", length = 1)
    @Fixed(from = 239,  to= 240 )
    @Size(max = 1)
    private String prevSignIncome;

    @Column(name = "prev_ann_income", length = 10)
    @Fixed(from = 240,  to= 250 )
    @Size(max = 10)
    @ValidNumericString
    private String prevAnnIncome;

    /**
     * Same eight-character date rule as transDateDetail, at offsets 250 to 258.
     */
    @Column(name = "prev_upd_inc_dt", length = 8)
    @Fixed(from = 250,  to= 258 )
    @Size(min = 8, max = 8)
    @ValidDate
    private String prevUpdIncDt;

    @Column(name = "decl_inc_taxn", length = 1)
    @Fixed(from = 258,  to= 259 )
    @Size(max = 1)
    private String declIncTaxn;

    @Column(name = "valid_ssic", length = 1)
    @Fixed(from = 259,  to= 260 )
    @Size(max = 1)
    private String validSsic;

    @Column(name = "prev_bcd", length = 8)
    @Fixed(from = 260,  to= 268 )
    @Size(max = 8)
    private String prevBcd;

    @Column(name = "filler3", length = 5)
    @Fixed(from = 268,  to= 273 )
    @Size(max = 5)
    private String filler3;

    /**
     * Thirty positions, 273 to 303, with no content check.
     */
    @Column(name = "transaction_id", length = 30)
    @Fixed(from = 273,  to= 303 )
    @Size(max = 30)
    private String transactionId;

    @Column(name = "date_time", length = 14)
    @Fixed(from = 303,  to= 317 )
    @Size(max = 14)
    private String dateTime;

    /**
     * Last field. It ends at offset 340, which is the full record width.
     */
    @Column(name = "filler4", length = 23)
    @Fixed(from = 317,  to= 340 )
    @Size(max = 23)
    private String filler4;

    public String toRawString() {
        // Order matters: swapping two calls moves those fields to the wrong offsets for every
        // reader that uses the @Fixed ranges.
        return CDFaker.rightAppendStringWithSpacesToBeLengthN(recordType1, 1)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(eeacnC, 9)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(relevantYear, 4)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(recordType2, 2)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(cntrNo, 3)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(ugid, 4)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(julianDay, 5)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(vtsn, 4)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(annualIncome, 10)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(contactNo, 10)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(occupationCode, 5)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(nameOfWork, 50)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(filler1, 87)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(workStatus, 1)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(employmentStatus, 1)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(formAssisted, 1)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(updateInd, 1)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(signIncome, 1)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(annualIncomeNum, 10)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(filler2, 9)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(transDateDetail, 8)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(duplicateInd, 1)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(reactivateTag, 1)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(prevContactNo, 10)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(autoRegTag, 1)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(prevSignIncome, 1)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(prevAnnIncome, 10)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(prevUpdIncDt, 8)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(declIncTaxn, 1)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(validSsic, 1)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(prevBcd, 8)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(filler3, 5)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(transactionId, 30)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(dateTime, 14)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(filler4, 23);
    }
}
