/*
 * Models a 340-character header made of a one-character record type checked as the header kind, an
 * eight-character transaction date, and a filler running to offset 340. toRawString rebuilds the
 * line by padding each field to its slice width, in slice order.
 */
package com.quareno.common.models.raw.header;

import com.quareno.common.enums.RecordTypeEnums;
import com.quareno.common.models.raw.RawHeader;
import com.quareno.common.util.CDFaker;
import com.quareno.common.util.FileReader.Fixed;
import com.quareno.common.validator.ValidDate;
import com.quareno.common.validator.ValidRecordType;

import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ToString
@Slf4j
public class SelfEmployedHeaderRaw extends RawHeader {

    @Fixed(from = 0, to = 1)
    @Size(min = 1, max = 1)
    @ValidRecordType(contentType = RecordTypeEnums.HEADER, message = "Wrong RecordType for header. Should be 0")
    private String recordType;

    @Fixed(from = 1, to = 9)
    @Size(min = 8, max = 8)
    @ValidDate
    private String transDate;

    /**
     * Only a maximum is set, so a short or empty filler passes validation, and padding on output
     * still brings the line to 1 + 8 + 331 = 340 characters.
     */
    @Fixed(from = 9, to = 340)
    @Size(max = 331)
    private String filler;

    public String toRawString() {
        return  CDFaker.rightAppendStringWithSpacesToBeLengthN(recordType,1) +
                CDFaker.rightAppendStringWithSpacesToBeLengthN(transDate,8) +
                CDFaker.rightAppendStringWithSpacesToBeLengthN(filler,331);
    }
}
