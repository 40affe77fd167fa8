/*
 * Models one 50-character body line of a fixed-width file, holding an identifier, an assessable
 * income amount, a result indicator and an assessment year. Each field is cut by its @Fixed column
 * range and checked by the validation annotations, and toRawString writes the fields back in the
 * same order. The id is a generated identity key and is not part of the line.
 */
package com.quareno.common.models.raw.iras;

import com.quareno.common.enums.RecordTypeEnums;
import com.quareno.common.models.raw.Raw;
import com.quareno.common.util.CDFaker;
import com.quareno.common.util.FileReader.Fixed;
import com.quareno.common.validator.ValidInteger;
import com.quareno.common.validator.ValidRecordType;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class AssessableIncomeRaw extends Raw {
    @Id
    @GeneratedValue(strategy= GenerationType.IDENTITY)
    private Long id;

    /**
     * This must be the BODY record type, which is what tells these lines apart from the footer.
     */
    @Fixed(from = 0, to = 1)
    @Size(min = 1, max = 1)
    @NotBlank
    @ValidRecordType(contentType = RecordTypeEnums.BODY, message = "Wrong RecordType for body. Should be 1")
    private String recordType;

    @Fixed(from = 1, to = 10)
    @Size(min = 9, max = 9)
    @NotBlank
    private String idnumber;

    /**
     * Only a maximum length is set, so shorter amounts pass validation; on output they are
     * zero-filled on the left to ten characters.
     */
    @Fixed(from = 10, to = 20)
    @Size(max = 10)
    @NotBlank
    private String assessableIncome;

    @Fixed(from = 20, to = 22)
    @Size(min = 2, max = 2)
    @NotBlank
    private String resultIndicator;

    @Fixed(from = 22, to = 26)
    @Size(min = 4, max = 4)
    @NotBlank
    @ValidInteger
    private String assessmentYear;

    @Fixed(from = 26, to = 50)
    @Size(max = 24)
    private String filler;

    // Covers the record type through the assessment year in one slice
    @Fixed(from = 0, to = 26)
    private String recordDetailsRaw;



    /**
     * The widths 1, 9, 10, 2, 4 and 24 add up to 50. recordDetailsRaw overlaps the first 26
     * columns and is left out, so the output is built only from the separate fields.
     */
    public String toRawString() {
        return
                CDFaker.rightAppendStringWithSpacesToBeLengthN(recordType, 1) +
                CDFaker.rightAppendStringWithSpacesToBeLengthN(idnumber, 9) +
                CDFaker.leftAppendStringWithZerosToBeLengthN(assessableIncome, 10) +
                CDFaker.rightAppendStringWithSpacesToBeLengthN(resultIndicator, 2) +
                CDFaker.rightAppendStringWithSpacesToBeLengthN(assessmentYear, 4) +
                CDFaker.rightAppendStringWithSpacesToBeLengthN(filler, 24);
    }
}
