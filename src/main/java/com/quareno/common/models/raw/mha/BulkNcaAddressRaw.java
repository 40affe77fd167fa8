/*
 * Maps the NCA variant of the address segment at offsets 102 to 192 to a JPA entity and rebuilds
 * it as text. It keeps the type and block fields of the MHA layout but uses a street code and a
 * level number in place of the street, floor and building names. The rest of the 90 characters is
 * padded with a 55-wide filler.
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
public class BulkNcaAddressRaw extends AbstractNcaAddressRaw {
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	@NotBlank
	@Column(name = "bulk_nca_address_type", length = 1)
	@Fixed(from = 102, to = 103)
	@Size(max = 1)
	private String bulkNcaAddressType;

	@Column(name = "bulk_nca_block_no", length = 10)
	@Fixed(from = 103, to = 113)
	@Size(max = 10)
	private String bulkNcaBlockNo;

	@Column(name = "bulk_nca_street_code", length = 6)
	@Fixed(from = 113, to = 119)
	@Size(max = 6)
	private String bulkNcaStreetCode;

	@Column(name = "bulk_nca_level_no", length = 3)
	@Fixed(from = 119, to = 122)
	@Size(max = 3)
	private String bulkNcaLevelNo;

	@Column(name = "bulk_nca_unit_no", length = 5)
	@Fixed(from = 122, to = 127)
	@Size(max = 5)
	private String bulkNcaUnitNo;

	@Column(name = "bulk_nca_postal_code", length = 4)
	@Fixed(from = 127, to = 131)
	@Size(max = 4)
	private String bulkNcaPostalCode;

	@Column(name = "bulk_nca_new_postal_code", length = 6)
	@Fixed(from = 131, to = 137)
	@Size(max = 6)
	private String bulkNcaNewPostalCode;

	/**
	 * Filler is read from and stored for offsets 137 to 192, but toRawString does not use this
	 * field.
	 */
	@Column(name = "filler", length = 55)
	@Fixed(from = 137, to = 192)
	@Size(max = 55)
	private String filler;

	@Override
	public String toRawString() {
		// Widths 1+10+6+3+5+4+6+55 sum to 90, matching the spans from 102 to 192; the last term is
		// built from a single space at width 55 rather than from getFiller(), so a stored filler
		// value never reaches the output.
		return CDFaker.rightAppendStringWithSpacesToBeLengthN(getBulkNcaAddressType(), 1) +
				CDFaker.rightAppendStringWithSpacesToBeLengthN(getBulkNcaBlockNo(), 10) +
				CDFaker.rightAppendStringWithSpacesToBeLengthN(getBulkNcaStreetCode(), 6) +
				CDFaker.rightAppendStringWithSpacesToBeLengthN(getBulkNcaLevelNo(), 3) +
				CDFaker.rightAppendStringWithSpacesToBeLengthN(getBulkNcaUnitNo(), 5) +
				CDFaker.rightAppendStringWithSpacesToBeLengthN(getBulkNcaPostalCode(), 4) +
				CDFaker.rightAppendStringWithSpacesToBeLengthN(getBulkNcaNewPostalCode(), 6) +
				CDFaker.rightAppendStringWithSpacesToBeLengthN(" ", 55);
	}
}
