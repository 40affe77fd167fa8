/*
 * Models the 50-character footer line of a fixed-width file. Each field is cut from the column
 * range in its @Fixed annotation and checked by the validation annotations, and toRawString writes
 * the fields back over the same ranges. The record type must be the FOOTER value, and the record
 * count must be numeric.
 */
package com.quareno.common.models.raw.iras;

import com.quareno.common.enums.RecordTypeEnums;
import com.quareno.common.models.raw.RawFooter;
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

import javax.persistence.Column;
import javax.validation.constraints.Size;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class AssessableIncomeFooterRaw extends RawFooter {

    @Fixed(from = 0, to = 1)
    @Size(max = 1)
    @ValidInteger(message = "Footer record count must be numeric.")
    @ValidRecordType(contentType = RecordTypeEnums.FOOTER, message = "Wrong RecordType for footer. Should be 2")
    private String recordType;


    /**
     * Columns 1 to 10 hold the record count, which is written through the zero-padding helper so
     * it keeps its nine-character width.
     */
    @Fixed(from = 1, to = 10)
    @Size(max = 9)
    @ValidInteger(message = "Footer record count must be numeric.")

    private String totalRecords;

    @Column(name = "filler", length = 41)
    @Fixed(from = 10, to = 50)
    @Size(max = 40)
    private String filler;

    public String toRawString() {
        return
        CDFaker.rightAppendStringWithSpacesToBeLengthN(recordType, 1) +
        CDFaker.leftAppendStringWithZerosToBeLengthN(totalRecords, 9) +
        CDFaker.rightAppendStringWithSpacesToBeLengthN(filler, 40) ;
    }
}
