/*
 * Models one 200-character change-of-address line: a 9-character NRIC, an old-address indicator
 * and 90-column old-address segment, then a new indicator and 90-column new segment, then a
 * one-character invalid-address tag and an 8-character change date. Both address segments are
 * typed as AbstractAddressRaw, so the object assigned decides which concrete layout fills columns
 * 10 to 100 and 101 to 191. @Valid makes validation cascade into the segments and indicators.
 * toRawString writes the fields back out in column order.
 */
package com.quareno.common.models.raw.mha;

import com.quareno.common.models.raw.Raw;
import com.quareno.common.util.CDFaker;
import com.quareno.common.util.FileReader.Fixed;
import com.quareno.common.validator.ValidAddressIndicator;
import com.quareno.common.validator.ValidDate;
import com.quareno.common.validator.ValidInvalidAddressIndicator;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.validation.Valid;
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
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class ChangeAddressRaw extends Raw {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(name = "nric", length = 9)
    @Fixed(from = 0, to = 9)
    @Size(min = 9, max = 9, message = "NRIC Size must be exactly 9")
    @NotBlank(message = "NRIC cannot be null/blank.")
    private String nric;

    @Column(name = "oldAddressIndicator", length = 1)
    @Fixed(from = 9, to = 10)
    @Valid
    @ValidAddressIndicator
    private ChangeAddressOldAddressIndicatorRaw oldAddressIndicator;

    @Fixed(from = 10, to = 100)
    @Valid
    private AbstractAddressRaw oldAddressRaw;

    @Column(name = "newAddressIndicator", length = 1)
    @Fixed(from = 100, to = 101)
    @Valid
    @ValidAddressIndicator
    private ChangeAddressNewAddressIndicatorRaw newAddressIndicator;

    @Fixed(from = 101, to = 191)
    @Valid
    private AbstractAddressRaw newAddressRaw;

    @Column(name = "newInvalidAddressTag", length = 1)
    @Fixed(from = 191, to = 192)
    @Size(max = 1)
    @ValidInvalidAddressIndicator
    private String newInvalidAddressTag;

    @Column(name = "addressChangedDate", length = 8)
    @Fixed(from = 192, to = 200)
    @Size(max = 8)
    @ValidDate
    @NotBlank(message = "Address Changed Date cannot be blank.")
    private String addressChangedDate;

    /**
     * Spans the whole line, 0 to 200, overlapping every other field. toRawString does not write
     * it, so its value has no effect on the rebuilt text.
     */
    @Fixed(from = 0, to = 200)
    private String recordDetailsChangeAddressRaw;

    public String toRawString() {
        return CDFaker.rightAppendStringWithSpacesToBeLengthN(nric, 9)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(oldAddressIndicator.toString(), 1)
                + oldAddressRaw.toRawString()
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(newAddressIndicator.toString(), 1)
                + newAddressRaw.toRawString()
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(newInvalidAddressTag, 1)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(addressChangedDate, 8);
    }

}
