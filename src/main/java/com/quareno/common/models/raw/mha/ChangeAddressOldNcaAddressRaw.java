/*
 * Describes the 90-character old-address segment of a change-of-address line, in columns 10 to
 * 100, the same span ChangeAddressRaw gives its oldAddressRaw field. Each field states its width
 * three times: a database column length, a @Fixed from/to range and a @Size limit. Reading,
 * validation and storage all use those widths. toRawString goes the other way and rebuilds the
 * segment from the fields in column order.
 */
package com.quareno.common.models.raw.mha;

import com.quareno.common.enums.citizen.NcaAddressTypeEnum;
import com.quareno.common.util.CDFaker;
import com.quareno.common.util.FileReader.Fixed;
import com.quareno.common.validator.ValidEnumType;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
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
public class ChangeAddressOldNcaAddressRaw extends AbstractNcaAddressRaw {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * One-character code checked against NcaAddressTypeEnum; the range 10 to 11 shows that from is
     * inclusive and to is exclusive, which gives a width of 1.
     */
    @Column(name = "oldNcaAddressType", length = 1)
    @Fixed(from = 10, to = 11)
    @Size(max = 1)
    @ValidEnumType(enumClazz = NcaAddressTypeEnum.class, message = "Invalid nca address type.")
    private String oldNcaAddressType;

    @Column(name = "oldNcaBlockNo", length = 10)
    @Fixed(from = 11, to = 21)
    @Size(max = 10)
    private String oldNcaBlockNo;

    @Column(name = "oldNcaStreetCode", length = 6)
    @Fixed(from = 21, to = 27)
    @Size(max = 6)
    private String oldNcaStreetCode;

    @Column(name = "oldNcaLevelNo", length = 3)
    @Fixed(from = 27, to = 30)
    @Size(max = 3)
    private String oldNcaLevelNo;

    @Column(name = "oldNcaUnitNo", length = 5)
    @Fixed(from = 30, to = 35)
    @Size(max = 5)
    private String oldNcaUnitNo;

    @Column(name = "oldNcaPostalCode", length = 4)
    @Fixed(from = 35, to = 39)
    @Size(max = 4)
    private String oldNcaPostalCode;

    @Column(name = "oldNcaNewPostalCode", length = 6)
    @Fixed(from = 39, to = 45)
    @Size(max = 6)
    private String oldNcaNewPostalCode;

    /**
     * The last 55 columns (45 to 100), which bring the segment up to its full 90 characters.
     */
    @Column(name = "filler", length = 55)
    @Fixed(from = 45, to = 100)
    @Size(max = 55)
    private String filler;

    @Override
    public String toRawString() {
        // Widths here must follow the @Fixed ranges in the same order: 1+10+6+3+5+4+6+55 = 90.
        // Changing one field's width means changing its annotation, its column length and this
        // call together.
        return CDFaker.rightAppendStringWithSpacesToBeLengthN(oldNcaAddressType, 1)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(oldNcaBlockNo, 10)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(oldNcaStreetCode, 6)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(oldNcaLevelNo, 3)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(oldNcaUnitNo, 5)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(oldNcaPostalCode, 4)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(oldNcaNewPostalCode, 6)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(filler, 55);
    }

}
