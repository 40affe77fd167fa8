/*
 * Models a header made of one eight-character extraction date that must parse under the ddMMyyyy
 * pattern.
 */
package com.quareno.common.models.raw.header;

import com.quareno.common.models.raw.RawHeader;
import com.quareno.common.util.FileReader.Fixed;
import com.quareno.common.validator.ValidDateBasedOnFormat;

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
public class FormBHeaderRaw extends RawHeader {


    @Fixed(from = 0, to = 8)
    @Size(min = 8, max = 8)
    @ValidDateBasedOnFormat(dateFormat = "ddMMyyyy", message = "Must be in ddMMyyyy date format.")
    private String extractionDate;

    public String toRawString() {
        return extractionDate;
    }
}
