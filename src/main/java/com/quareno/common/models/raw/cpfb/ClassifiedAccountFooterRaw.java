/*
 * Footer record holding the total record count as one nine-character fixed-width field, read by
 * column span and written back with leading zeros.
 */
package com.quareno.common.models.raw.cpfb;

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
public class ClassifiedAccountFooterRaw extends RawFooter { 

    /**
     * The span 0 to 9 covers nine columns, matching the size limit and the width used in
     * toRawString.
     */
    @Fixed(from=0, to=9)
    @Size(max=9)
    @ValidInteger(message="Footer record count must be numeric.")
    private String totalRecords; // 9

    /**
     * Uses CDFaker's left zero-padding helper to reach width 9, so a count of 42 is meant to come
     * out as 000000042.
     */
    public String toRawString() {
        return CDFaker.leftAppendStringWithZerosToBeLengthN(totalRecords, 9);
    }
}
