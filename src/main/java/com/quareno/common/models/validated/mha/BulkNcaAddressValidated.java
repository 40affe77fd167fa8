package com.quareno.common.models.validated.mha;

import com.quareno.common.enums.citizen.NcaAddressTypeEnum;
import com.quareno.common.models.raw.Raw;
import com.quareno.common.models.raw.mha.BulkNcaAddressRaw;
import com.quareno.common.validator.ValidEnumType;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Address of a bulk citizen record in NCA format (blank address indicator). The
 * bulkNcaAddressValidated field of BulkCitizenValidated owns the link; this side does not map it
 * back.
 */
@Entity
@Table(name = "bulk_nca_address_validated")
@Getter
@Setter
@ToString
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class BulkNcaAddressValidated extends AbstractNcaAddress {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id")
	private Long id;

	@Column(name = "bulk_nca_address_type")
	@Enumerated(EnumType.STRING)
	@ValidEnumType(enumClazz = NcaAddressTypeEnum.class, message = "Invalid nca address type.")
	private NcaAddressTypeEnum bulkNcaAddressType;

	@Column(name = "bulk_nca_block_no", length = 10)
	@Size(max = 10)
	private String bulkNcaBlockNo;

	@Column(name = "bulk_nca_street_code", length = 6)
	@Size(max = 6)
	private String bulkNcaStreetCode;

	@Column(name = "bulk_nca_level_no", length = 3)
	@Size(max = 3)
	private String bulkNcaLevelNo;

	@Column(name = "bulk_nca_unit_no", length = 5)
	@Size(max = 5)
	private String bulkNcaUnitNo;

	/**
	 * The old postal code allows 4 characters and the new one 6.
	 */
	@Column(name = "bulk_nca_postal_code", length = 4)
	@Size(max = 4)
	private String bulkNcaPostalCode;

	@Column(name = "bulk_nca_new_postal_code", length = 6)
	@Size(max = 6)
	private String bulkNcaNewPostalCode;

	/**
	 * Copies the address fields from a BulkNcaAddressRaw; the filler is dropped. The result has a
	 * null id, which the database assigns on insert.
	 */
	@Override
	public AbstractAddress rawToValidatedObject(Raw raw) {
		if (raw instanceof BulkNcaAddressRaw) {
			BulkNcaAddressRaw addressRaw = (BulkNcaAddressRaw) raw;
			return BulkNcaAddressValidated.builder()
					.bulkNcaAddressType(NcaAddressTypeEnum.fromString(addressRaw.getBulkNcaAddressType()))
					.bulkNcaBlockNo(addressRaw.getBulkNcaBlockNo())
					.bulkNcaStreetCode(addressRaw.getBulkNcaStreetCode())
					.bulkNcaLevelNo(addressRaw.getBulkNcaLevelNo())
					.bulkNcaUnitNo(addressRaw.getBulkNcaUnitNo())
					.bulkNcaPostalCode(addressRaw.getBulkNcaPostalCode())
					.bulkNcaNewPostalCode(addressRaw.getBulkNcaNewPostalCode())
					.build();
		}
		// Any other Raw subtype, or null, cannot be converted to this address.
		throw new ClassCastException("BulkNcaAddressValidated cannot be built from "
				+ (raw == null ? "null" : raw.getClass().getName()));
	}
}
