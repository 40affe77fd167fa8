/*
 * Holds one old address in the MHA layout, read from characters 94 to 184 of a fixed-width line
 * and stored as a table row. Each field's column length, Fixed slice width and Size limit are the
 * same number. toRawString writes the fields back in offset order, each padded by CDFaker to its
 * width.
 */
package com.quareno.common.models.raw.mha;

import com.quareno.common.enums.citizen.MhaAddressTypeEnum;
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
public class OldMhaAddressRaw extends AbstractAddressRaw {

    /**
     * Database-generated key; it has no Fixed range and toRawString leaves it out.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * In every field here, to minus from equals the column length, so 94 to 95 is one character.
     * The ranges also run back to back with no gaps. The value must also pass the
     * MhaAddressTypeEnum check.
     */
    @Column(name = "old_mha_address_type", length = 1)
    @Fixed(from = 94, to = 95)
    @Size(max = 1)
    @ValidEnumType(enumClazz = MhaAddressTypeEnum.class, message = "Invalid mha address type.")
    private String oldMhaAddressType;
    @Column(name = "old_mha_block_no", length = 10)
    @Fixed(from = 95, to = 105)
    @Size(max = 10)
    private String oldMhaBlockNo;
    @Column(name = "old_mha_street_name", length = 32)
    @Fixed(from = 105, to = 137)
    @Size(max = 32)
    private String oldMhaStreetName;
    @Column(name = "old_mha_floor_no", length = 2)
    @Fixed(from = 137, to = 139)
    @Size(max = 2)
    private String oldMhaFloorNo;
    @Column(name = "old_mha_unit_no", length = 5)
    @Fixed(from = 139, to = 144)
    @Size(max = 5)
    private String oldMhaUnitNo;
    @Column(name = "old_mha_building_name", length = 30)
    @Fixed(from = 144, to = 174)
    @Size(max = 30)
    private String oldMhaBuildingName;
    @Column(name = "old_mha_postal_code", length = 4)
    @Fixed(from = 174, to = 178)
    @Size(max = 4)
    private String oldMhaPostalCode;
    /**
     * This slice ends at 184, the same end as the filler in OldNcaAddressRaw, so both layouts
     * cover the same span after position 94.
     */
    @Column(name = "old_mha_new_postal_code", length = 6)
    @Fixed(from = 178, to = 184)
    @Size(max = 6)
    private String oldMhaNewPostalCode;

    @Override
    public String toRawString() {
        // The order of concatenation must follow the from offsets. The widths 1+10+32+2+5+30+4+6
        // add up to 90, which equals 184 minus 94. If a width here changes without its Fixed
        // range, every later field shifts.
        return CDFaker.rightAppendStringWithSpacesToBeLengthN(oldMhaAddressType, 1) +
                CDFaker.rightAppendStringWithSpacesToBeLengthN(oldMhaBlockNo, 10) +
                CDFaker.rightAppendStringWithSpacesToBeLengthN(oldMhaStreetName, 32) +
                CDFaker.rightAppendStringWithSpacesToBeLengthN(oldMhaFloorNo, 2) +
                CDFaker.rightAppendStringWithSpacesToBeLengthN(oldMhaUnitNo, 5) +
                CDFaker.rightAppendStringWithSpacesToBeLengthN(oldMhaBuildingName, 30) +
                CDFaker.rightAppendStringWithSpacesToBeLengthN(oldMhaPostalCode, 4) +
                CDFaker.rightAppendStringWithSpacesToBeLengthN(oldMhaNewPostalCode, 6);
    }
}
