/*
 * Maps one 84-character fixed-width line onto database columns: each field's Fixed range selects a
 * slice of the line, Column sets the matching column length, and the validation annotations check
 * that slice. The four data slices sit end to end (0–9, 9–10, 10–76, 76–84), and
 * personDetailsrecordRaw spans the whole line. toRawString rebuilds a line in the same order and
 * widths.
 */
package com.quareno.common.models.raw.mha;

import com.quareno.common.enums.PersonDetailDataItemChangedEnum;
import com.quareno.common.models.raw.Raw;
import com.quareno.common.util.CDFaker;
import com.quareno.common.util.FileReader.Fixed;
import com.quareno.common.validator.ValidDate;
import com.quareno.common.validator.ValidEnumType;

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
public class PersonDetailChangeRaw extends Raw {
  /**
   * Database-generated key; it has no Fixed range, unlike the fields taken from the line.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  // range must align with column length!!!
  @Column(name = "nric", length = 9)
  @Fixed(from = 0, to = 9)
  @Size(min = 9, max = 9, message = "NRIC field size be be exactly 9")
  @NotBlank(message = "NRIC cannot be null/blank.")
  private String nric;

  /**
   * One-character code checked by ValidEnumType against PersonDetailDataItemChangedEnum; there is
   * no NotBlank here, so only the size and enum checks apply.
   */
  @Column(name = "data_item_changed", length = 1)
  @Fixed(from = 9, to = 10)
  @Size(max = 1)
  @ValidEnumType(
      enumClazz = PersonDetailDataItemChangedEnum.class,
      message = "Invalid Person Detail Data Item Changed type."
  )
  private String dataItemChanged;

  /**
   * Widest slice, 66 characters from offset 10 to 76, and it must not be blank.
   */
  @Column(name = "data_item_new_value", length = 66)
  @Fixed(from = 10, to = 76)
  @Size(max = 66)
  @NotBlank(message = "DATA ITEM NEW VALUE cannot be null/blank")
  private String dataItemNewValue;

  /**
   * Exactly eight characters, which must also pass ValidDate.
   */
  @Column(name = "data_item_changed_date", length = 8)
  @Fixed(from = 76, to = 84)
  @Size(min = 8, max = 8, message = "DATA ITEM CHANGED DATE field size must be exactly 8")
  @ValidDate
  @NotBlank(message = "DATA ITEM CHANGED DATE cannot be null/blank")
  private String dataItemChangedDate;

  // whole record line
  @Fixed(from = 0, to = 84)
  private String personDetailsrecordRaw;

  public String toRawString() {
    // Each field goes through the padding helper with its own column width, in Fixed order, so the
    // widths total 9+1+66+8 = 84, the same span as personDetailsrecordRaw.
    return CDFaker.rightAppendStringWithSpacesToBeLengthN(this.nric, 9) +
      CDFaker.rightAppendStringWithSpacesToBeLengthN(this.dataItemChanged, 1) +
      CDFaker.rightAppendStringWithSpacesToBeLengthN(this.dataItemNewValue, 66) +
      CDFaker.rightAppendStringWithSpacesToBeLengthN(this.dataItemChangedDate, 8);
  }
}
