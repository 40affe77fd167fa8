/*
 * Maps the old-address segment of a change-address record in its MHA layout, the class
 * ChangeAddressOldAddressIndicatorRaw returns for indicator C or Z. The fields take contiguous
 * Fixed spans from column 10 to 100, and each span's width equals its Column length and Size
 * limit. toRawString writes the fields back in the same order, each sized to its width, giving
 * 1+10+32+2+5+30+4+6 = 90 characters.
 */
package com.quareno.common.models.raw.mha;

import com.quareno.common.enums.citizen.MhaAddressTypeEnum;
import com.quareno.common.util.CDFaker;
import com.quareno.common.util.FileReader.Fixed;
import com.quareno.common.validator.ValidEnumType;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@Builder
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class ChangeAddressOldMhaAddressRaw extends AbstractAddressRaw {

	/**
	 * Database key assigned by the store; it has no Fixed span, so it plays no part in the raw
	 * line.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;	
	
	
	/**
	 * Besides the one-character limit, the value must pass ValidEnumType against
	 * MhaAddressTypeEnum, which fails with the given message otherwise.
	 */
	@Column(name = "oldMhaAddressType", length = 1)
	@Size(max = 1)
	@Fixed(from = 10, to = 11)
	@ValidEnumType(enumClazz = MhaAddressTypeEnum.class, message = "Invalid mha address type.")
	private String oldMhaAddressType;
	
	
	@Column(name = "oldMhaBlockNo", length = 10)
	@Size(max = 10)
	@Fixed(from = 11, to = 21)
	private String oldMhaBlockNo;
	
	
	@Column(name = "oldMhaStreetName", length = 32)
	@Size(max = 32)
	@Fixed(from = 21, to = 53)
	private String oldMhaStreetName;
	
	@Column(name = "oldMhaFloorNo", length = 2)
	@Size(max = 2)
	@Fixed(from = 53, to = 55)
	private String oldMhaFloorNo;
	
	
	@Column(name = "oldMhaUnitNo", length = 5)
	@Size(max = 5)
	@Fixed(from = 55, to = 60)
	private String oldMhaUnitNo;
	
	@Column(name = "oldMhaBuildingName", length = 30)
	@Size(max = 30)
	@Fixed(from = 60, to = 90)
	private String oldMhaBuildingName;
	
	@Column(name = "oldMhaPostalCode", length = 4)
	@Size(max = 4)
	@Fixed(from = 90, to = 94)
	private String oldMhaPostalCode;
	
	/**
	 * Two postal code columns sit side by side, 4 wide at 90 and 6 wide at 94, and both are stored
	 * and written.
	 */
	@Column(name = "oldMhaNewPostalCode", length = 6)
	@Size(max = 6)
	@Fixed(from = 94, to = 100)
	private String oldMhaNewPostalCode;	

	@Override
	public String toRawString() {
		// The order and widths must mirror the Fixed spans: the street name is 32 wide, so the
		// floor number starts at column 21 + 32 = 53.
		return CDFaker.rightAppendStringWithSpacesToBeLengthN(oldMhaAddressType, 1)
				+CDFaker.rightAppendStringWithSpacesToBeLengthN(oldMhaBlockNo, 10)
				+CDFaker.rightAppendStringWithSpacesToBeLengthN(oldMhaStreetName, 32)
				+CDFaker.rightAppendStringWithSpacesToBeLengthN(oldMhaFloorNo, 2)
				+CDFaker.rightAppendStringWithSpacesToBeLengthN(oldMhaUnitNo, 5)
				+CDFaker.rightAppendStringWithSpacesToBeLengthN(oldMhaBuildingName, 30)
				+CDFaker.rightAppendStringWithSpacesToBeLengthN(oldMhaPostalCode, 4)
				+CDFaker.rightAppendStringWithSpacesToBeLengthN(oldMhaNewPostalCode, 6)
				;
	}
}
