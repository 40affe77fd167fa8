/*
 * Holds one old address in the NCA layout over the same characters 94 to 184 as the MHA layout,
 * but split into fewer, shorter fields followed by a 55-character filler. Each column length,
 * Fixed width and Size limit are the same number. toRawString writes the fields back in offset
 * order, each padded through CDFaker.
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
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class OldNcaAddressRaw extends AbstractNcaAddressRaw {

    /**
     * Database-generated key; it is not part of the fixed-width slice and toRawString does not
     * write it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * Here too, to minus from equals the column length: 94 to 95 is one character, then 95 to 105
     * is ten. The value must also pass the NcaAddressTypeEnum check.
     */
    @Column(name = "old_nca_address_type", length = 1)
    @Fixed(from = 94, to = 95)
    @Size(max = 1)
    @ValidEnumType(enumClazz = NcaAddressTypeEnum.class, message = "Invalid nca address type.")
    private String oldNcaAddressType;
    @Column(name = "old_nca_block_no", length = 10)
    @Fixed(from = 95, to = 105)
    @Size(max = 10)
    private String oldNcaBlockNo;
    @Column(name = "old_nca_street_code", length = 6)
    @Fixed(from = 105, to = 111)
    @Size(max = 6)
    private String oldNcaStreetCode;
    @Column(name = "old_nca_level_no", length = 3)
    @Fixed(from = 111, to = 114)
    @Size(max = 3)
    private String oldNcaLevelNo;
    @Column(name = "old_nca_unit_no", length = 5)
    @Fixed(from = 114, to = 119)
    @Size(max = 5)
    private String oldNcaUnitNo;
    @Column(name = "old_nca_postal_code", length = 4)
    @Fixed(from = 119, to = 123)
    @Size(max = 4)
    private String oldNcaPostalCode;
    @Column(name = "old_nca_new_postal_code", length = 6)
    @Fixed(from = 123, to = 129)
    @Size(max = 6)
    private String oldNcaNewPostalCode;
    /**
     * The filler spans 129 to 184, so it pads this layout out to the same end offset that the MHA
     * layout reaches.
     */
    @Column(name = "filler", length = 55)
    @Fixed(from = 129, to = 184)
    @Size(max = 55)
    private String filler;

    @Override
    public String toRawString() {
        // The widths 1+10+6+3+5+4+6+55 add up to 90, which matches the span 94 to 184. The last
        // part is built from a single space padded to 55, not from the filler field, so any value
        // stored in filler does not appear in the output.
        return CDFaker.rightAppendStringWithSpacesToBeLengthN(oldNcaAddressType, 1) +
                CDFaker.rightAppendStringWithSpacesToBeLengthN(oldNcaBlockNo, 10) +
                CDFaker.rightAppendStringWithSpacesToBeLengthN(oldNcaStreetCode, 6) +
                CDFaker.rightAppendStringWithSpacesToBeLengthN(oldNcaLevelNo, 3) +
                CDFaker.rightAppendStringWithSpacesToBeLengthN(oldNcaUnitNo, 5) +
                CDFaker.rightAppendStringWithSpacesToBeLengthN(oldNcaPostalCode, 4) +
                CDFaker.rightAppendStringWithSpacesToBeLengthN(oldNcaNewPostalCode, 6) +
                CDFaker.rightAppendStringWithSpacesToBeLengthN(" ", 55);
    }
}
