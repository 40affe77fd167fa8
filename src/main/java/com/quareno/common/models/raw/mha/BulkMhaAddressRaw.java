/*
 * Maps one address segment of a fixed-width record, at offsets 102 to 192, to a JPA table row and
 * back to text. The @Fixed offsets place each field when a line is read, and @Size and @NotBlank
 * validate it. toRawString rebuilds the same 90-character segment by joining the fields in offset
 * order.
 */
package com.quareno.common.models.raw.mha;

import com.quareno.common.util.CDFaker;
import com.quareno.common.util.FileReader.Fixed;

import javax.persistence.Column;
import javax.persistence.Entity;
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

@Entity
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Getter
@Setter
@ToString
public class BulkMhaAddressRaw extends AbstractAddressRaw {

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  /**
   * This is the only required field: a blank type fails validation, while every other span may be
   * empty.
   */
  @Column(name = "bulk_mha_address_type", length = 1)
  @NotBlank
  @Fixed(from = 102, to = 103)
  @Size(max = 1)
  private String bulkMhaAddressType;

  @Column(name = "bulk_mha_block_no", length = 10)
  @Fixed(from = 103, to = 113)
  @Size(max = 10)
  private String bulkMhaBlockNo;

  @Column(name = "bulk_mha_street_name", length = 32)
  @Fixed(from = 113, to = 145)
  @Size(max = 32)
  private String bulkMhaStreetName;

  @Column(name = "bulk_mha_floor_no", length = 2)
  @Fixed(from = 145, to = 147)
  @Size(max = 2)
  private String bulkMhaFloorNo;

  @Column(name = "bulk_mha_unit_no", length = 5)
  @Fixed(from = 147, to = 152)
  @Size(max = 5)
  private String bulkMhaUnitNo;

  @Column(name = "bulk_mha_building_name", length = 30)
  @Fixed(from = 152, to = 182)
  @Size(max = 30)
  private String bulkMhaBuildingName;

  @Column(name = "bulk_mha_postal_code", length = 4)
  @Fixed(from = 182, to = 186)
  @Size(max = 4)
  private String bulkMhaPostalCode;

  @Column(name = "bulk_mha_new_postal_code", length = 6)
  @Fixed(from = 186, to = 192)
  @Size(max = 6)
  private String bulkMhaNewPostalCode;

  @Override
  public String toRawString() {
    // Fields are joined in ascending @Fixed order, each given the width of its span
    // (1+10+32+2+5+30+4+6 = 90), so the output lines up with offsets 102 to 192; reordering a term
    // or changing a width shifts every later field.
    return CDFaker.rightAppendStringWithSpacesToBeLengthN(getBulkMhaAddressType(), 1) +
        CDFaker.rightAppendStringWithSpacesToBeLengthN(getBulkMhaBlockNo(), 10) +
        CDFaker.rightAppendStringWithSpacesToBeLengthN(getBulkMhaStreetName(), 32) +
        CDFaker.rightAppendStringWithSpacesToBeLengthN(getBulkMhaFloorNo(), 2) +
        CDFaker.rightAppendStringWithSpacesToBeLengthN(getBulkMhaUnitNo(), 5) +
        CDFaker.rightAppendStringWithSpacesToBeLengthN(getBulkMhaBuildingName(), 30) +
        CDFaker.rightAppendStringWithSpacesToBeLengthN(getBulkMhaPostalCode(), 4) +
        CDFaker.rightAppendStringWithSpacesToBeLengthN(getBulkMhaNewPostalCode(), 6);
  }
}
