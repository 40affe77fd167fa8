/*
 * Maps a 25-character fixed-width line into a 9-character NRIC at 0–9 and two 8-character validity
 * dates at 9–17 and 17–25, each Fixed range equal to its Column length. Only the NRIC must be
 * non-blank; toRawString writes the same layout back.
 */
package com.quareno.common.models.raw.msf;

import com.quareno.common.models.raw.Raw;
import com.quareno.common.util.CDFaker;
import com.quareno.common.util.FileReader.Fixed;
import com.quareno.common.validator.ValidDate;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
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
@ToString
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class PwdRaw extends Raw {
  /**
   * Database-generated key with no Fixed range, so it is not part of the line layout.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  // range must align with column length!!!
  @Column(name = "nric", length = 9)
  @Fixed(from = 0, to = 9)
  @Size(min = 9, max = 9)
  @NotBlank(message = "NRIC cannot be null/blank.")
  private String nric;

  /**
   * Size accepts null, and there is no NotBlank here, so whether a missing date passes rests on
   * ValidDate.
   */
  @Column(name = "pwd_valid_from", length = 8)
  @Fixed(from = 9, to = 17)
  @Size(min = 8, max = 8)
  @ValidDate
  private String pwdValidFrom;

  /**
   * Starts where pwdValidFrom ends, and its range closes at 25, the full line width.
   */
  @Column(name = "pwd_valid_till", length = 8)
  @Fixed(from = 17, to = 25)
  @Size(min = 8, max = 8)
  @ValidDate
  private String pwdValidTill;

  /**
   * Pads each field to its width with trailing spaces, so the line is always 25 characters (9+8+8).
   */
  public String toRawString() {
    return CDFaker.rightAppendStringWithSpacesToBeLengthN(nric, 9)
        + CDFaker.rightAppendStringWithSpacesToBeLengthN(pwdValidFrom, 8)
        + CDFaker.rightAppendStringWithSpacesToBeLengthN(pwdValidTill, 8);
  }
}
