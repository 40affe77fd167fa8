/*
 * Maps a one-column fixed-width line holding only a 9-character NRIC at offsets 0–9, stored
 * alongside a generated key.
 */
package com.quareno.common.models.raw.msf;

import com.quareno.common.models.raw.Raw;
import com.quareno.common.util.FileReader.Fixed;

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
public class TransitionalShelterRaw extends Raw {
  /**
   * Database-generated key with no Fixed range, so it is not read from the line.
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

  public String toRawString() {
    // Returns nric as stored, without the padding helper the other records use, so the output is 9
    // characters only when nric has passed its exact-size check.
    return nric;
  }
}
