/*
 * Models a line that carries only a nine-character NRIC, stored under a generated identity key.
 * Parsing takes columns 0 to 9, and toRawString returns the NRIC as the whole line.
 */
package com.quareno.common.models.raw.iras;

import com.quareno.common.models.raw.Raw;
import com.quareno.common.util.FileReader.Fixed;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class FormBRaw extends Raw {
    @Id
    @GeneratedValue(strategy=GenerationType.IDENTITY)
    private Long id;

    @Column(name = "nric", length = 9)
    @Fixed(from = 0, to = 9)
    @Size(min = 9, max = 9)
    @NotBlank(message = "NRIC cannot be null/blank.")
    private String nric;

    /**
     * Returns the field without padding, so the line is only as long as the stored value, and it
     * is null when nric is unset.
     */
    public String toRawString() {
        return nric;
    }
}
