/*
 * Address record in a 23-character fixed-width line: postal code, block, floor, unit and a home
 * type checked against HomeTypeEnum. Each field's column span matches the padding width used for
 * it in toRawString, so a read line and its rebuilt string share one layout.
 */
package com.quareno.common.models.raw.cpfb;

import com.quareno.common.enums.HomeTypeEnum;
import com.quareno.common.models.raw.Raw;
import com.quareno.common.util.CDFaker;
import com.quareno.common.util.FileReader.Fixed;
import com.quareno.common.validator.ValidEnumType;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter 
@Setter 
@AllArgsConstructor 
@NoArgsConstructor
@Builder
@ToString
public class NursingHomeRaw extends Raw {

    /**
     * Required; at most six characters, filling columns 0 to 6.
     */
    @Fixed(from=0, to=6)
    @Size(max=6)
    @NotNull
    private String postalCode; // 6 char
    @Fixed(from=6, to=11)
    private String block; // 5 char
    @Fixed(from=11, to=14)
    private String floor; // 3 char
    @Fixed(from=14, to=21)
    private String unit; // 7 char
    /**
     * Required one- or two-character code in columns 21 to 23, which ValidEnumType checks against
     * HomeTypeEnum.
     */
    @Fixed(from=21, to=23)
    @Size(min=1, max=2)
    @NotNull
    @ValidEnumType(enumClazz=HomeTypeEnum.class, message="Invalid home type.")
    private String homeType; // 2 char

    /**
     * Right-pads each field with spaces to its span width, 6+5+3+7+2, giving 23 characters in
     * column order.
     */
    public String toRawString() {
        return 
            CDFaker.rightAppendStringWithSpacesToBeLengthN(postalCode, 6) + 
            CDFaker.rightAppendStringWithSpacesToBeLengthN(block, 5) + 
            CDFaker.rightAppendStringWithSpacesToBeLengthN(floor, 3) +
            CDFaker.rightAppendStringWithSpacesToBeLengthN(unit, 7) + 
            CDFaker.rightAppendStringWithSpacesToBeLengthN(homeType, 2);
    }
}
