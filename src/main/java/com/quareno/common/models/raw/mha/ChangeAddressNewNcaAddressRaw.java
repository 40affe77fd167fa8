/*
 * Maps the new-address segment of a fixed-width change-address record in its NCA layout, both for
 * reading and for writing. Each field's Fixed span gives its character columns, running without
 * gaps from 101 to 191, and Column and Size cap the stored value at the same width. toRawString
 * rebuilds the segment by joining the fields in column order, each sized to its width, so the
 * result is 1+10+6+3+5+4+6+55 = 90 characters.
 */
package com.quareno.common.models.raw.mha;

import com.quareno.common.util.CDFaker;
import com.quareno.common.util.FileReader.Fixed;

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
public class ChangeAddressNewNcaAddressRaw extends AbstractNcaAddressRaw {

	/**
	 * Database key assigned by the store; it has no Fixed span, so it is neither read from nor
	 * written to the raw line.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;	
	
	
	/**
	 * In every field, to minus from equals the Column length and Size max, here 102 - 101 = 1.
	 */
	@Column(name = "newNcaAddressType", length = 1)
	@Size(max = 1)
	@Fixed(from = 101, to = 102)
	private String newNcaAddressType;
	
	
	@Column(name = "newNcaBlockNo", length = 10)
	@Size(max = 10)
	@Fixed(from = 102, to = 112)
	private String newNcaBlockNo;
	
	
	@Column(name = "newNcaStreetCode", length = 6)
	@Size(max = 6)
	@Fixed(from = 112, to = 118)
	private String newNcaStreetCode;
	
	@Column(name = "newNcaLevelNo", length = 3)
	@Size(max = 3)
	@Fixed(from = 118, to = 121)
	private String newNcaLevelNo;
	
	
	@Column(name = "newNcaUnitNo", length = 5)
	@Size(max = 5)
	@Fixed(from = 121, to = 126)
	private String newNcaUnitNo;
	
	@Column(name = "newNcaPostalCode", length = 4)
	@Size(max = 4)
	@Fixed(from = 126, to = 130)
	private String newNcaPostalCode;
	
	@Column(name = "newNcaNewPostalCode", length = 6)
	@Size(max = 6)
	@Fixed(from = 130, to = 136)
	private String newNcaNewPostalCode;
	
	/**
	 * Trailing padding columns that complete the segment up to column 191.
	 */
	@Column(name = "filler", length = 55)
	@Fixed(from = 136, to = 191)
	@Size(max = 55)
	private String filler;
	
	
	@Override
	public String toRawString() {
		// The widths must stay in the same order and sizes as the Fixed spans, because changing
		// one shifts every later column: a 4-wide block number would move the street code from 112
		// to 106.
		return CDFaker.rightAppendStringWithSpacesToBeLengthN(newNcaAddressType, 1)
				+CDFaker.rightAppendStringWithSpacesToBeLengthN(newNcaBlockNo, 10)
				+CDFaker.rightAppendStringWithSpacesToBeLengthN(newNcaStreetCode, 6)
				+CDFaker.rightAppendStringWithSpacesToBeLengthN(newNcaLevelNo, 3)
				+CDFaker.rightAppendStringWithSpacesToBeLengthN(newNcaUnitNo, 5)
				+CDFaker.rightAppendStringWithSpacesToBeLengthN(newNcaPostalCode, 4)
				+CDFaker.rightAppendStringWithSpacesToBeLengthN(newNcaNewPostalCode, 6)
				+CDFaker.rightAppendStringWithSpacesToBeLengthN(filler, 55)
				;
	}
}
