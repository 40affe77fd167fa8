/*
 * Fixed-width 30-character record: a nine-character ID in columns 0 to 9, then 21 filler columns,
 * validated on read and rebuilt by toRawString.
 */
package com.quareno.common.models.raw.cpfb;

import com.quareno.common.models.raw.Raw;
import com.quareno.common.util.CDFaker;
import com.quareno.common.util.FileReader.Fixed;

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
@AllArgsConstructor 
@NoArgsConstructor
@Builder
@ToString
public class ClassifiedAccountRaw extends Raw {
  
    /**
     * Must be exactly nine characters and not blank; the 0 to 9 span matches that width.
     */
    @Fixed(from=0, to=9)
    @Size(min=9, max=9)
    @NotBlank(message="ID cannot be null/blank.")
    private String naturalId;
    @Fixed(from=9, to=30)
    @Size(max=21)
    private String filler; // 21 spaces
    
    /**
     * Right-pads each field with spaces to its span width, 9 plus 21, so the line stays 30
     * characters long.
     */
    public String toRawString() {
        return 
            CDFaker.rightAppendStringWithSpacesToBeLengthN(naturalId, 9) + 
            CDFaker.rightAppendStringWithSpacesToBeLengthN(filler, 21); 
    }
}
