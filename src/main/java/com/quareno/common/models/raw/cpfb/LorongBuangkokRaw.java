/*
 * Persisted postal-code record read from a fixed-width 20-character line: six columns of postal
 * code, then 14 filler columns that IsEmptyString checks. The database id is generated by the
 * database on insert and is not part of the line.
 */
package com.quareno.common.models.raw.cpfb;

import com.quareno.common.models.raw.Raw;
import com.quareno.common.util.CDFaker;
import com.quareno.common.util.FileReader.Fixed;
import com.quareno.common.validator.IsEmptyString;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Entity
@Getter @Setter @AllArgsConstructor @NoArgsConstructor
@Builder
@ToString
public class LorongBuangkokRaw extends Raw {
    
    /**
     * Has no column span, so reading a line leaves it unset until the row is saved.
     */
    @Id @GeneratedValue(strategy=GenerationType.IDENTITY)
    private Long id;
    @Fixed(from=0, to=6)
    @Size(max=6, message="Postal code must be of size 6")
    @NotEmpty(message="Postal code cannot be empty")
    private String postalCode; // 6
    @Fixed(from=6, to=20)
    @IsEmptyString
    private String filler; // 14 spaces

    /**
     * Pads a single space to 14 columns instead of using the filler field, so whatever filler
     * holds never reaches the output.
     */
    public String toRawString() {
        return 
            CDFaker.rightAppendStringWithSpacesToBeLengthN(postalCode, 6) + 
            CDFaker.rightAppendStringWithSpacesToBeLengthN(" ", 14);
    }

}
