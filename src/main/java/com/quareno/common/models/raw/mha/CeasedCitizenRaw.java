/*
 * Maps one 86-character detail line of a ceased-citizen file to a JPA entity. Each String field is
 * cut from a fixed column span, checked by Bean Validation and stored in a column of the same
 * width. toRawString rebuilds the line by right-padding each field with spaces in the same order.
 * Span, @Size limit, column length and padding width must therefore change together.
 */
package com.quareno.common.models.raw.mha;

import com.quareno.common.enums.mha.CeasedCitizenNationalityEnum;
import com.quareno.common.enums.mha.CeasedCitizenNricCancelledStatusEnum;
import com.quareno.common.models.raw.Raw;
import com.quareno.common.util.CDFaker;
import com.quareno.common.util.FileReader.Fixed;
import com.quareno.common.validator.ValidDate;
import com.quareno.common.validator.ValidEnumType;
import com.quareno.common.validator.ValidNric;

import javax.persistence.Column;
import javax.persistence.Entity;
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

@Entity
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
@Builder
public class CeasedCitizenRaw extends Raw {

    /**
     * A database-assigned key with no Fixed span, so it is never read from or written to the raw
     * line.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Size(min=9, max=9)
    @Fixed(from = 0, to = 9)
    @NotBlank(message = "NRIC cannot be null/blank.")
    @ValidNric
    @Column(name = "nric", length = 9)
    private String nric;

    @Size(max = 66)
    @Fixed(from = 9, to = 75)
    @NotBlank(message = "Invalid Name.")
    @Column(name = "name", length = 66)
    private String name;

    @Size(max = 2)
    @Fixed(from = 75, to = 77)
    @ValidEnumType(enumClazz = CeasedCitizenNationalityEnum.class, message = "Invalid Ceased Citizen Nationality.")
    @Column(name = "nationality", length = 2)
    private String nationality;

    /**
     * Eight characters at columns 77 to 85, and min=8 rejects a shorter date string.
     */
    @Size(min=8, max=8)
    @Fixed(from = 77, to = 85)
    @ValidDate(message = "Invalid Citizen Renunciation Date.")
    @Column(name = "citizenRenunciationDate", length = 8)
    private String citizenRenunciationDate;

    @Size(max = 1)
    @Fixed(from = 85, to = 86)
    @ValidEnumType(enumClazz = CeasedCitizenNricCancelledStatusEnum.class, message = "Invalid NRIC Cancelled Status.")
    @Column(name = "nricCancelledStatus", length = 1)
    private String nricCancelledStatus;

    public String toRawString() {
        // Widths 9+66+2+8+1 sum to 86, the end offset of the last span, so the fields are emitted
        // in offset order.
        return CDFaker.rightAppendStringWithSpacesToBeLengthN(nric, 9) +
                CDFaker.rightAppendStringWithSpacesToBeLengthN(name, 66) +
                CDFaker.rightAppendStringWithSpacesToBeLengthN(nationality, 2) +
                CDFaker.rightAppendStringWithSpacesToBeLengthN(citizenRenunciationDate, 8) +
                CDFaker.rightAppendStringWithSpacesToBeLengthN(nricCancelledStatus, 1);
    }

}
