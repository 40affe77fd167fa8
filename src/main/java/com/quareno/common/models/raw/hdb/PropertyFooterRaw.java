/*
 * Maps the nine-character trailer of a fixed-width property file. The record count is read from
 * positions 0 to 9 and must be numeric with at most nine characters. It is written back through a
 * CDFaker zero-padding helper at that same width.
 */
package com.quareno.common.models.raw.hdb;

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

import javax.validation.constraints.Size;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@Builder
@ToString
public class PropertyFooterRaw extends RawFooter {

    @Fixed(from = 0, to = 9)
    @Size(max = 9)
    @ValidInteger(message = "Footer record count must be numeric.")
    private String totalRecords;

    public String toRawString() {
        return CDFaker.leftAppendStringWithZerosToBeLengthN(this.totalRecords, 9);
    }
}
