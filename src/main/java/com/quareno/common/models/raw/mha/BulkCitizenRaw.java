/*
 * JPA entity for one fixed-width citizen line of the bulk file. Each field carries its character
 * span for the file reader and its Bean Validation rules. toRawString rebuilds the line from those
 * fields in offset order. The indicator's getMapper names the concrete address class for the
 * 90-character span from 102 to 192.
 */
package com.quareno.common.models.raw.mha;

import com.quareno.common.models.raw.Raw;
import com.quareno.common.util.CDFaker;
import com.quareno.common.util.FileReader.Fixed;
import com.quareno.common.validator.IsUpperCase;
import com.quareno.common.validator.IsZeroString;
import com.quareno.common.validator.ValidAddressIndicator;
import com.quareno.common.validator.ValidDOB;
import com.quareno.common.validator.ValidDateIfValueExist;
import com.quareno.common.validator.ValidInvalidAddressIndicator;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Entity
@Builder
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@SuppressWarnings("java:S1610")
public class BulkCitizenRaw extends Raw {

    /**
     * Database identity only; it has no span in the fixed-width line.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * The NRIC must fill all nine characters and must not be blank.
     */
    @Fixed(from = 0, to = 9)
    @Size(min = 9, max = 9)
    @NotBlank(message = "NRIC cannot be null/blank.")
    private String nric;

    @Fixed(from = 9, to = 18)
    @Size(max = 9)
    @NotNull
    private String fin;

    @Fixed(from = 18, to = 84)
    @Size(max = 66)
    @NotBlank
    private String name;

    @Fixed(from = 84, to = 92)
    @Size(max = 8)
    @ValidDOB
    private String dateOfBirth;

    @Fixed(from = 92, to = 100)
    @Size(max = 8)
    @IsZeroString
    private String dateOfDeath;

    @Fixed(from = 100, to = 101)
    @Size(max = 1)
    @NotBlank
    private String gender;

    /**
     * The single character at offset 101 is held as an indicator object rather than a String so
     * that it can select the address class.
     */
    @Fixed(from = 101, to = 102)
    @ValidAddressIndicator
    private BulkAddressIndicatorRaw addressIndicator;

    /**
     * The 90-character span is concatenated without padding in toRawString, so the subclass's own
     * toRawString must produce exactly 90 characters or every later field shifts.
     */
    @Fixed(from = 102, to = 192)
    private AbstractAddressRaw addressRaw;

    @Fixed(from = 192, to = 193)
    @Size(max = 1)
    @ValidInvalidAddressIndicator
    private String invalidAddressTag;

    @Fixed(from = 193, to = 195)
    @Size(max = 2)
    @IsUpperCase
    private String nationality;

    @Fixed(from = 195, to = 203)
    @Size(max = 8)
    @ValidDateIfValueExist(minSizeIfValueExist = 8)
    private String citizenshipAttainmentIssueDate;

    @Fixed(from = 203, to = 204)
    @Size(max = 1)
    @NotBlank
    private String dualCitizen;

    /**
     * The widths 9+9+66+8+8+1+1+90+1+2+8+1 add up to 204, which matches the last Fixed offset.
     * Each field's width equals its span, so a seven-character name is padded out to 66.
     */
    public String toRawString() {

        return  CDFaker.rightAppendStringWithSpacesToBeLengthN(nric, 9) +
                CDFaker.rightAppendStringWithSpacesToBeLengthN(fin, 9) +
                CDFaker.rightAppendStringWithSpacesToBeLengthN(name, 66) +
                CDFaker.rightAppendStringWithSpacesToBeLengthN(dateOfBirth, 8) +
                CDFaker.rightAppendStringWithSpacesToBeLengthN(dateOfDeath, 8) +
                CDFaker.rightAppendStringWithSpacesToBeLengthN(gender, 1) +
                CDFaker.rightAppendStringWithSpacesToBeLengthN(addressIndicator.toRawString(), 1) +
                addressRaw.toRawString() +
                CDFaker.rightAppendStringWithSpacesToBeLengthN(invalidAddressTag.toString(), 1) +
                CDFaker.rightAppendStringWithSpacesToBeLengthN(nationality, 2) +
                CDFaker.rightAppendStringWithSpacesToBeLengthN(citizenshipAttainmentIssueDate, 8) +
                CDFaker.rightAppendStringWithSpacesToBeLengthN(dualCitizen, 1);
    }

}
