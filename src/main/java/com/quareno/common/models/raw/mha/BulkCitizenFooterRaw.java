/*
 * Footer record of the bulk citizen file, holding only the record count in a nine-character fixed
 * field. Lombok generates its accessors, builder, constructors and toString.
 */
package com.quareno.common.models.raw.mha;

import com.quareno.common.models.raw.RawFooter;
import com.quareno.common.util.CDFaker;
import com.quareno.common.util.FileReader.Fixed;
import com.quareno.common.validator.ValidInteger;

import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@SuppressWarnings("java:S1610")
public class BulkCitizenFooterRaw extends RawFooter {

    /**
     * Characters 0 to 9 of the footer line, kept as text but validated as an integer.
     */
    @Fixed(from = 0, to = 9)
    @Size(max = 9)
    @ValidInteger(message = "Footer record count must be numeric.")
    private String totalRecords;

    /**
     * Pads with the left-append helper to width 9, unlike the body record, which uses
     * right-append.
     */
    public String toRawString() {
        return CDFaker.leftAppendStringWithSpacesToBeLengthN(totalRecords, 9);
    }
}
