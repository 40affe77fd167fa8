/*
 * Maps the new address segment at offsets 194 to 284 of a fixed-width record onto persisted
 * fields, in a layout with a street code and level number and a trailing 55-character filler. Each
 * field's @Fixed span, @Size limit and column length agree, so every slice fits both validation
 * and storage. toRawString writes the 90 characters back in offset order.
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

/** Raw for new nca address records. */
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class NewNcaAddressRaw extends AbstractAddressRaw {

    /**
     * Generated key outside the fixed-width layout, so it is never parsed from or written to the
     * line.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * One-character half-open span, checked against the address type enum as well as for length.
     */
    @Column(name = "new_nca_address_type", length = 1)
    @Fixed(from = 194, to = 195)
    @Size(max = 1)
    @ValidEnumType(
            enumClazz = NcaAddressTypeEnum.class,
            message = "Invalid nca address type.")
    private String newNcaAddressType;

    @Column(name = "new_nca_block_no", length = 10)
    @Fixed(from = 195, to = 205)
    @Size(max = 10)
    private String newNcaBlockNo;

    @Column(name = "new_nca_street_code", length = 6)
    @Fixed(from = 205, to = 211)
    @Size(max = 6)
    private String newNcaStreetCode;

    @Column(name = "new_nca_level_no", length = 3)
    @Fixed(from = 211, to = 214)
    @Size(max = 3)
    private String newNcaLevelNo;

    @Column(name = "new_nca_unit_no", length = 5)
    @Fixed(from = 214, to = 219)
    @Size(max = 5)
    private String newNcaUnitNo;

    @Column(name = "new_nca_postal_code", length = 4)
    @Fixed(from = 219, to = 223)
    @Size(max = 4)
    private String newNcaPostalCode;

    @Column(name = "new_nca_new_postal_code", length = 6)
    @Fixed(from = 223, to = 229)
    @Size(max = 6)
    private String newNcaNewPostalCode;

    /**
     * Read, validated and stored like the other fields, but toRawString does not use it.
     */
    @Column(name = "filler", length = 55)
    @Fixed(from = 229, to = 284)
    @Size(max = 55)
    private String filler;

    @Override
    public String toRawString() {
        // Widths 1+10+6+3+5+4+6+55 sum to 90, covering offsets 194 to 284 in order, and the last
        // slot is built from a single space padded to 55, so it always holds blanks whatever the
        // filler field contains.
        return CDFaker.rightAppendStringWithSpacesToBeLengthN(newNcaAddressType, 1)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(newNcaBlockNo, 10)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(newNcaStreetCode, 6)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(newNcaLevelNo, 3)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(newNcaUnitNo, 5)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(newNcaPostalCode, 4)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(newNcaNewPostalCode, 6)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(" ", 55);
    }
}
