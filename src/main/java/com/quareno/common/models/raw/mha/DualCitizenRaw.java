/*
 * Models one dual-citizen data row, which carries only a 9-character NRIC, as a JPA-mapped record
 * that can be turned back into its fixed-width line.
 */
package com.quareno.common.models.raw.mha;

import com.quareno.common.models.raw.Raw;
import com.quareno.common.util.CDFaker;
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
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class DualCitizenRaw extends Raw
{
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	@Column(name = "nric", length = 9)
	@Fixed(from = 0, to = 9)
	@Size(min = 9, max = 9)
	@NotBlank(message = "NRIC cannot be null/blank.")
	private String nric;

	public String toRawString() {
		return CDFaker.rightAppendStringWithSpacesToBeLengthN(this.nric, 9);
	}
}
