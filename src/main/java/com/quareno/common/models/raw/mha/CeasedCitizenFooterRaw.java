/*
 * Describes the trailer line of a ceased-citizen fixed-width file. It holds one nine-character
 * record count, read from columns 0 to 9 and checked as an integer. toRawString writes it back
 * through CDFaker's left zero-append helper at width nine.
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

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
@Builder
public class CeasedCitizenFooterRaw extends RawFooter {

    @Size(max = 9)
    @Fixed(from = 0, to = 9)
    @ValidInteger(message = "Footer record count must be numeric.")
    private String totalRecords;

    public String toRawString() {
        return CDFaker.leftAppendStringWithZerosToBeLengthN(totalRecords, 9);
    }
}
