/*
 * Models a fifty-character header made of a record type, an extraction date and a filler, also
 * mapped with JPA column annotations whose lengths match each slice width. toRawString pads the
 * three fields in slice order to rebuild the line.
 */
package com.quareno.common.models.raw.header;

import com.quareno.common.enums.RecordTypeEnums;
import com.quareno.common.models.raw.RawHeader;
import com.quareno.common.util.CDFaker;
import com.quareno.common.util.FileReader.Fixed;
import com.quareno.common.validator.ValidDate;
import com.quareno.common.validator.ValidInteger;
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
import lombok.extern.slf4j.Slf4j;

@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ToString
@Slf4j
public class SingleDateRecordTypeHeaderRaw extends RawHeader {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private int id;

    @Column(name = "record_type", length = 1)
    @Fixed(from = 0, to = 1)
    @Size(max = 1)
    @NotBlank
    @ValidInteger
    @ValidRecordType(contentType = RecordTypeEnums.HEADER, message = "Wrong RecordType for header. Should be 0")
    private String recordType;

    @Column(name = "extraction_date", length = 8)
    @Fixed(from = 1, to = 9)
    @Size(max = 8)
    @NotBlank
    @ValidDate
    @ValidInteger
    private String extractionDate;

    @Column(name = "filler", length = 41)
    @Fixed(from = 9, to = 50)
    @Size(max = 41)
    private String filler;

    public String toRawString() {
        return  CDFaker.rightAppendStringWithSpacesToBeLengthN(recordType,1) +
                CDFaker.rightAppendStringWithSpacesToBeLengthN(extractionDate,8) +
                CDFaker.rightAppendStringWithSpacesToBeLengthN(filler,41);
    }
}
