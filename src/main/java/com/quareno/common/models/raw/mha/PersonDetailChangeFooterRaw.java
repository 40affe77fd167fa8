/*
 * Holds the footer of a person detail change file: a total record count in the first nine
 * characters. Validation requires the count to be non-blank and numeric. toRawString writes it
 * back through CDFaker's zero-padding helper at width 9.
 */
package com.quareno.common.models.raw.mha;

import com.quareno.common.models.raw.RawFooter;
import com.quareno.common.util.CDFaker;
import com.quareno.common.util.FileReader.Fixed;
import com.quareno.common.validator.ValidInteger;

import javax.validation.constraints.NotBlank;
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
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class PersonDetailChangeFooterRaw extends RawFooter {

    @Fixed(from = 0, to = 9)
    @Size(max = 9)
    @ValidInteger(message = "Footer record count must be numeric.")
    @NotBlank(message = "Footer record count must not be blank.")
    private String totalRecords;

    /**
     * Width 9 must stay equal to the Fixed range 0 to 9 and to Size max 9. Otherwise the written
     * footer would not read back at the same offsets.
     */
    public String toRawString() {
        return CDFaker.leftAppendStringWithZerosToBeLengthN(totalRecords, 9);
    }
}
