/*
 * Holds the new MHA-layout address of a change-address record, chosen when the address indicator
 * is C or Z. Eight String fields are cut from back-to-back fixed spans between offsets 101 and
 * 191. Each field has a database column of matching length. toRawString rebuilds that 90-character
 * segment by right-padding each field with spaces in offset order.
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

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
@Builder
public class ChangeAddressNewMhaAddressRaw extends AbstractAddressRaw {

    /**
     * A generated key with no Fixed span, so it does not appear in the raw segment.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * A single-character code at offsets 101 to 102, checked against MhaAddressTypeEnum.
     */
    @Size(max = 1)
    @Fixed(from = 101, to = 102)
    @Column(name = "newMhaAddressType", length = 1)
    @ValidEnumType(enumClazz = MhaAddressTypeEnum.class, message = "Invalid mha address type.")
    private String newMhaAddressType;

    @Size(max = 10)
    @Fixed(from = 102, to = 112)
    @Column(name = "newMhaBlockNo", length = 10)
    private String newMhaBlockNo;

    @Size(max = 32)
    @Fixed(from = 112, to = 144)
    @Column(name = "newMhaStreetName", length = 32)
    private String newMhaStreetName;

    @Size(max = 2)
    @Fixed(from = 144, to = 146)
    @Column(name = "newMhaFloorNo", length = 2)
    private String newMhaFloorNo;

    @Size(max = 5)
    @Fixed(from = 146, to = 151)
    @Column(name = "newMhaUnitNo", length = 5)
    private String newMhaUnitNo;

    @Size(max = 30)
    @Fixed(from = 151, to = 181)
    @Column(name = "newMhaBuildingName", length = 30)
    private String newMhaBuildingName;

    /**
     * Two postal codes of different widths sit side by side: four characters at 181 to 185, then
     * six at 185 to 191.
     */
    @Size(max = 4)
    @Fixed(from = 181, to = 185)
    @Column(name = "newMhaPostalCode", length = 4)
    private String newMhaPostalCode;

    @Size(max = 6)
    @Fixed(from = 185, to = 191)
    @Column(name = "newMhaNewPostalCode", length = 6)
    private String newMhaNewPostalCode;

    @Override
    public String toRawString() {
        // Widths 1+10+32+2+5+30+4+6 give 90, the distance from offset 101 to 191. The output
        // starts with the address type and leaves out whatever comes before offset 101.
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
