/*
 * Footer line for the death-date file; it holds only the record count in its first nine columns
 * and writes it back out through toRawString.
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

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class DeathDateFooterRaw extends RawFooter {

    /* Record count, at most 9 digits, zero-padded on the left */
    @Fixed(from = 0, to = 9)
    @Size(max = 9)
    @ValidInteger(message = "Footer record count must be numeric.")
    private String totalRecords;

    /**
     * Zero-fills the count on the left to nine characters, so a count of "42" comes out as
     * "000000042".
     */
    public String toRawString() {
        return CDFaker.leftAppendStringWithZerosToBeLengthN(totalRecords, 9);
    }

}
