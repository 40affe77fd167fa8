/*
 * Models one 17-character death-date line: a 9-character NRIC in columns 0 to 9, followed by an
 * 8-character date in columns 9 to 17. The annotations give each field's position and width for
 * parsing, its checks for validation and its column for storage. toRawString rebuilds the line
 * from the two fields.
 */
package com.quareno.common.models.raw.mha;

import com.quareno.common.models.raw.Raw;
import com.quareno.common.util.CDFaker;
import com.quareno.common.util.FileReader.Fixed;
import com.quareno.common.validator.ValidDate;
import com.quareno.common.validator.ValidNric;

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

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class DeathDateRaw extends Raw {

    /* Primary Database Table ID */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(name = "nric", length = 9)
    @Fixed(from = 0, to = 9)
    @Size(min = 9, max = 9)
    @NotBlank(message = "NRIC cannot be null/blank.")
    @ValidNric
    private String nric;

    @Column(name = "deathDate", length = 8)
    @Fixed(from = 9, to = 17)
    @Size(min = 8, max = 8)
    @ValidDate
    private String deathDate;

    /**
     * Uses the left-append helper, not the right-append one used by the change-address records, so
     * any short value is filled out on the left side of its field.
     */
    public String toRawString() {
        return CDFaker.leftAppendStringWithSpacesToBeLengthN(nric, 9)
                + CDFaker.leftAppendStringWithSpacesToBeLengthN(deathDate, 8);
    }

}
