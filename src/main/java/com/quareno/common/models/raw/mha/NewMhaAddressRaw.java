/*
 * Maps the new address segment of a fixed-width record, offsets 194 to 284, onto persisted string
 * fields and back. Each field's @Fixed span, @Size limit and column length agree, so the slice
 * read for a field fits both its validation and its database column. toRawString rebuilds the same
 * 90-character segment by padding each field to its width in offset order, so a field keeps the
 * position it was read from.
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

/** Raw for new mha address records. */
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class NewMhaAddressRaw extends AbstractAddressRaw {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * The span is half-open, so 194 to 195 is exactly one character, and the value must also match
     * a constant of the address type enum.
     */
    @Column(name = "new_mha_address_type", length = 1)
    @Fixed(from = 194, to = 195)
    @Size(max = 1)
    @ValidEnumType(
            enumClazz = MhaAddressTypeEnum.class,
            message = "Invalid mha address type.")
    private String newMhaAddressType;

    @Column(name = "new_mha_block_no", length = 10)
    @Fixed(from = 195, to = 205)
    @Size(max = 10)
    private String newMhaBlockNo;

    @Column(name = "new_mha_street_name", length = 32)
    @Fixed(from = 205, to = 237)
    @Size(max = 32)
    private String newMhaStreetName;

    @Column(name = "new_mha_floor_no", length = 2)
    @Fixed(from = 237, to = 239)
    @Size(max = 2)
    private String newMhaFloorNo;

    @Column(name = "new_mha_unit_no", length = 5)
    @Fixed(from = 239, to = 244)
    @Size(max = 5)
    private String newMhaUnitNo;

    @Column(name = "new_mha_building_name", length = 30)
    @Fixed(from = 244, to = 274)
    @Size(max = 30)
    private String newMhaBuildingName;

    @Column(name = "new_mha_postal_code", length = 4)
    @Fixed(from = 274, to = 278)
    @Size(max = 4)
    private String newMhaPostalCode;

    @Column(name = "new_mha_new_postal_code", length = 6)
    @Fixed(from = 278, to = 284)
    @Size(max = 6)
    private String newMhaNewPostalCode;

    @Override
    public String toRawString() {
        // Widths 1+10+32+2+5+30+4+6 sum to 90, matching offsets 194 to 284, so reordering a term
        // or changing one width shifts every later field out of its @Fixed slot.
        return CDFaker.rightAppendStringWithSpacesToBeLengthN(newMhaAddressType, 1)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(newMhaBlockNo, 10)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(newMhaStreetName, 32)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(newMhaFloorNo, 2)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(newMhaUnitNo, 5)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(newMhaBuildingName, 30)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(newMhaPostalCode, 4)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(newMhaNewPostalCode, 6);
    }
}
