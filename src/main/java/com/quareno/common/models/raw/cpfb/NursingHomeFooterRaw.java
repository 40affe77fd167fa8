/*
 * Footer carrying the record count, written back as a nine-character zero-padded string.
 */
package com.quareno.common.models.raw.cpfb;

import com.quareno.common.models.raw.RawFooter;
import com.quareno.common.util.CDFaker;
import com.quareno.common.util.FileReader.Fixed;
import com.quareno.common.validator.ValidInteger;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter @Setter @AllArgsConstructor @NoArgsConstructor
@Builder
@ToString
public class NursingHomeFooterRaw extends RawFooter {

    /**
     * Has the same 0 to 9 span as totalRecords, so both fields are read from the same nine
     * columns.
     */
    @Fixed(from=0, to=9)
    private String filler;
    @Fixed(from=0, to=9)
    @ValidInteger(message="Footer record count must be numeric.")
    private String totalRecords; 

    /**
     * Only totalRecords is written; the filler field does not appear in the output.
     */
    public String toRawString() {
        return CDFaker.leftAppendStringWithZerosToBeLengthN(totalRecords, 9); 
    }
}
