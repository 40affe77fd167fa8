/*
 * Maps each 25-character no-interaction detail line, holding an NRIC and a validity date range, to
 * a persisted row and back. @Size sets the minimum and maximum to the width of the @Fixed span, so
 * a slice of the wrong length fails validation instead of being stored.
 */
package com.quareno.common.models.raw.mha;

import com.quareno.common.models.raw.Raw;
import com.quareno.common.util.CDFaker;
import com.quareno.common.util.FileReader.Fixed;
import com.quareno.common.validator.ValidDate;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/** Raw for mha no interaction records. */
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class NoInteractionRaw extends Raw {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * Offsets 0 to 9 hold the nine-character NRIC, and a blank value is rejected as well as a
     * wrong length.
     */
    @Column(name = "nric", length = 9)
    @Fixed(from = 0, to = 9)
    @Size(min = 9, max = 9)
    @NotBlank(message = "NRIC cannot be null/blank.")
    private String nric;

    @Column(name = "valid_from_date", length = 8)
    @Fixed(from = 9, to = 17)
    @Size(min = 8, max = 8)
    @ValidDate
    private String validFromDate;

    @Column(name = "valid_till_date", length = 8)
    @Fixed(from = 17, to = 25)
    @Size(min = 8, max = 8)
    @ValidDate
    private String validTillDate;

    /**
     * Convert raw object to raw string in the format of No-interaction file.
     *
     * @return raw string of the raw object.
     */
    public String toRawString() {
        // Widths 9+8+8 sum to 25 and follow the read offsets in order.
        return CDFaker.rightAppendStringWithSpacesToBeLengthN(nric, 9)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(validFromDate, 8)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(validTillDate, 8);
    }
}
