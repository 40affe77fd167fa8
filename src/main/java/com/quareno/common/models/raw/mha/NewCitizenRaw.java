/*
 * Models one new-citizen data row as a 303-character fixed-width line split into identity,
 * old-address, new-address and citizenship fields, each mapped to a JPA column except the two
 * address blocks. Each field's @Fixed span starts where the previous one ends, and toRawString
 * rebuilds the line by writing the fields in that same order at those widths. The two address
 * indicators and the two address objects are nested objects whose constraints @Valid cascades
 * into, and they supply their own text when the line is written.
 */
package com.quareno.common.models.raw.mha;

import com.quareno.common.enums.Gender;
import com.quareno.common.enums.citizen.InvalidAddressTagEnum;
import com.quareno.common.models.raw.Raw;
import com.quareno.common.util.CDFaker;
import com.quareno.common.util.FileReader.Fixed;
import com.quareno.common.validator.ValidAddressIndicator;
import com.quareno.common.validator.ValidDOB;
import com.quareno.common.validator.ValidDate;
import com.quareno.common.validator.ValidEnumType;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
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
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class NewCitizenRaw extends Raw
{
	/**
	 * Identity generated by the database; it lies outside the fixed-width layout.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	/**
	 * fin only has to be non-null and at most 9 long, while nric below must be exactly 9
	 * characters and not blank.
	 */
	@Column(name = "fin", length = 9)
	@Fixed(from = 0, to = 9)
	@Size(max = 9)
	@NotNull
	private String fin;

	@Column(name = "nric", length = 9)
	@Fixed(from = 9, to = 18)
	@Size(min = 9, max = 9)
	@NotBlank(message = "NRIC cannot be null/blank.")
	private String nric;

	@Column(name = "name", length = 66)
	@Fixed(from = 18, to = 84)
	@Size(max = 66)
	private String name;

	@Column(name = "dateOfBirth", length = 8)
	@Fixed(from = 84, to = 92)
	@Size(min = 8, max = 8)
	@ValidDOB
	private String dateOfBirth;

	@Column(name = "gender", length = 1)
	@Fixed(from = 92, to = 93)
	@Size(max = 1)
	@ValidEnumType(enumClazz = Gender.class, message = "Invalid DataItemNewValue Format - Invalid Gender")
	private String gender;

	/**
	 * Position 93 holds a single indicator character, wrapped in an object instead of a String.
	 */
	@Column(name = "oldAddressIndicator", length = 1)
	@Fixed(from = 93, to = 94)
	@Valid
	@ValidAddressIndicator
	private OldAddressIndicatorRaw oldAddressIndicator;

	@Fixed(from = 94, to = 184)
	@Valid
	private AbstractAddressRaw oldAddressRaw;

	@Column(name = "oldInvalidAddressTag", length = 1)
	@Fixed(from = 184, to = 185)
	@Size(max = 1)
	@ValidEnumType(enumClazz = InvalidAddressTagEnum.class, message = "Invalid invalid-address tag.")
	private String oldInvalidAddressTag;

	@Column(name = "oldAddressValidTillDate", length = 8)
	@Fixed(from = 185, to = 193)
	@Size(min = 8, max = 8)
	@ValidDate
	private String oldAddressValidTillDate;

	@Column(name = "newAddressIndicator", length = 1)
	@Fixed(from = 193, to = 194)
	@Valid
	@ValidAddressIndicator
	private NewAddressIndicatorRaw newAddressIndicator;

	/**
	 * Another 90-character block, 194 to 284; NewAddressIndicatorRaw.getMapper names
	 * NewNcaAddressRaw or NewMhaAddressRaw as the row class for its indicator value.
	 */
	@Fixed(from = 194, to = 284)
	@Valid
	private AbstractAddressRaw newAddressRaw;

	@Column(name = "newInvalidAddressTag", length = 1)
	@Fixed(from = 284, to = 285)
	@Size(max = 1)
	@ValidEnumType(enumClazz = InvalidAddressTagEnum.class, message = "Invalid invalid-address tag.")
	private String newInvalidAddressTag;

	@Column(name = "newAddressValidFromDate", length = 8)
	@Fixed(from = 285, to = 293)
	@Size(min = 8, max = 8)
	@ValidDate
	private String newAddressValidFromDate;

	@Column(name = "nationality", length = 2)
	@Fixed(from = 293, to = 295)
	@Size(max = 2)
	private String nationality;

	/**
	 * Last field: span 295 to 303 ends the line at 303 characters.
	 */
	@Column(name = "citizenshipAttainmentIssueDate", length = 8)
	@Fixed(from = 295, to = 303)
	@Size(min = 8, max = 8)
	@ValidDate
	private String citizenshipAttainmentIssueDate;

	/**
	 * Both indicators and both address objects must be non-null, since their toRawString is called
	 * directly. The address text is added without padding, so it must already be 90 characters or
	 * every later field shifts.
	 */
	public String toRawString() {
		return CDFaker.rightAppendStringWithSpacesToBeLengthN(this.fin, 9) + CDFaker.rightAppendStringWithSpacesToBeLengthN(this.nric, 9)
				+ CDFaker.rightAppendStringWithSpacesToBeLengthN(this.name, 66) + CDFaker.rightAppendStringWithSpacesToBeLengthN(this.dateOfBirth, 8)
				+ CDFaker.rightAppendStringWithSpacesToBeLengthN(this.gender, 1)
				+ CDFaker.rightAppendStringWithSpacesToBeLengthN(this.oldAddressIndicator.toRawString(), 1)
				+ this.oldAddressRaw.toRawString()
				+ CDFaker.rightAppendStringWithSpacesToBeLengthN(this.oldInvalidAddressTag, 1)
				+ CDFaker.rightAppendStringWithSpacesToBeLengthN(this.oldAddressValidTillDate, 8)
				+ CDFaker.rightAppendStringWithSpacesToBeLengthN(this.newAddressIndicator.toRawString(), 1)
				+ this.newAddressRaw.toRawString()
				+ CDFaker.rightAppendStringWithSpacesToBeLengthN(this.newInvalidAddressTag, 1)
				+ CDFaker.rightAppendStringWithSpacesToBeLengthN(this.newAddressValidFromDate, 8)
				+ CDFaker.rightAppendStringWithSpacesToBeLengthN(this.nationality, 2)
				+ CDFaker.rightAppendStringWithSpacesToBeLengthN(this.citizenshipAttainmentIssueDate, 8);
	}
}
