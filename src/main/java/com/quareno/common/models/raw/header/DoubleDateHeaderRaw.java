/*
 * Describes a sixteen-character header with two dates back to back, extractionDate in the slice 0
 * to 8 and cutOffDate in 8 to 16, each required to be non-null and exactly eight characters;
 * toRawString joins them in that order.
 */
package com.quareno.common.models.raw.header;

import com.quareno.common.models.raw.RawHeader;
import com.quareno.common.util.CDFaker;
import com.quareno.common.util.FileReader.Fixed;
import com.quareno.common.validator.ValidDate;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class DoubleDateHeaderRaw extends RawHeader {

    @Fixed(from = 0, to = 8)
    @Size(min = 8, max = 8)
    @NotNull
    @ValidDate
    private String extractionDate;

    /**
     * Starts at offset 8, exactly where extractionDate ends, so the two slices cover the first
     * sixteen characters with no gap.
     */
    @Fixed(from = 8, to = 16)
    @Size(min = 8, max = 8)
    @NotNull
    @ValidDate
    private String cutOffDate;

    /**
     * Pads each date to its eight places with trailing spaces.
     */
    public String toRawString() {
        return CDFaker.rightAppendStringWithSpacesToBeLengthN(extractionDate, 8)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(cutOffDate, 8);
    }
}
