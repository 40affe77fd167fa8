/*
 * Footer line of a fixed-width file that holds a record total in columns 0–9, checked as numeric
 * and at most 9 characters; toRawString writes the total back through the zero-padding helper.
 */
package com.quareno.common.models.raw.msf;

import com.quareno.common.models.raw.RawFooter;
import com.quareno.common.util.CDFaker;
import com.quareno.common.util.FileReader.Fixed;
import com.quareno.common.validator.ValidInteger;

import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
public class PwdFooterRaw extends RawFooter {
  // range must align with column length!!!
  @Fixed(from = 0, to =  9)
  @Size(max = 9)
  @ValidInteger(message = "Footer record count must be numeric.")
  private String totalRecords;

  public String toRawString() {
    // Width 9 matches both the Fixed range 0–9 and the Size limit of the field.
    return CDFaker.leftAppendStringWithZerosToBeLengthN(this.totalRecords, 9);
  }
}
