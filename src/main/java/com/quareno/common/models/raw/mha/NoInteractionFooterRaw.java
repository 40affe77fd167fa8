/*
 * Models the footer line of the no-interaction file: a single record count held in its first nine
 * characters, validated as an integer and written back zero-padded on the left.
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

/** Raw for mha no interaction record's footer. */
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class NoInteractionFooterRaw extends RawFooter {

    @Fixed(from = 0, to = 9)
    @Size(max = 9)
    @ValidInteger(message = "Footer record count must be numeric.")
    private String totalRecords;

    public String toRawString() {
        // Width 9 matches the @Fixed span 0 to 9 and the @Size limit, so the count fills the whole
        // footer slice.
        return CDFaker.leftAppendStringWithZerosToBeLengthN(totalRecords, 9);
    }
}
