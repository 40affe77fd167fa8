package com.quareno.common.models.validated.mha;

import com.quareno.common.enums.citizen.MhaAddressTypeEnum;
import com.quareno.common.models.raw.Raw;
import com.quareno.common.models.raw.mha.BulkMhaAddressRaw;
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
 * Address of a bulk citizen record in MHA format (address indicator C or Z). The
 * bulkMhaAddressValidated field of BulkCitizenValidated owns the link; this side does not map it
 * back.
 */
@Entity
@Table(name = "bulk_mha_address_validated")
@Getter
@Setter
@ToString
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class BulkMhaAddressValidated extends AbstractMhaAddress {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id")
	private Long id;

	@Column(name = "bulk_mha_address_type")
	@Enumerated(EnumType.STRING)
	@ValidEnumType(enumClazz = MhaAddressTypeEnum.class, message = "Invalid mha address type.")
	private MhaAddressTypeEnum bulkMhaAddressType;

	@Column(name = "bulk_mha_block_no", length = 10)
	@Size(max = 10)
	private String bulkMhaBlockNo;

	@Column(name = "bulk_mha_street_name", length = 32)
	@Size(max = 32)
	private String bulkMhaStreetName;

	@Column(name = "bulk_mha_floor_no", length = 2)
	@Size(max = 2)
	private String bulkMhaFloorNo;

	@Column(name = "bulk_mha_unit_no", length = 5)
	@Size(max = 5)
	private String bulkMhaUnitNo;

	@Column(name = "bulk_mha_building_name", length = 30)
	@Size(max = 30)
	private String bulkMhaBuildingName;

	/**
	 * The old postal code allows 4 characters and the new one 6.
	 */
	@Column(name = "bulk_mha_postal_code", length = 4)
	@Size(max = 4)
	private String bulkMhaPostalCode;

	@Column(name = "bulk_mha_new_postal_code", length = 6)
	@Size(max = 6)
	private String bulkMhaNewPostalCode;

	/**
	 * Copies the address fields from a BulkMhaAddressRaw. The result has a null id, which the
	 * database assigns on insert. The address type code is looked up with
	 * MhaAddressTypeEnum.fromString, so an unknown code gives a null type.
	 */
	@Override
	public AbstractAddress rawToValidatedObject(Raw raw) {
		if (raw instanceof BulkMhaAddressRaw) {
			BulkMhaAddressRaw addressRaw = (BulkMhaAddressRaw) raw;
			return BulkMhaAddressValidated.builder()
					.bulkMhaAddressType(MhaAddressTypeEnum.fromString(addressRaw.getBulkMhaAddressType()))
					.bulkMhaBlockNo(addressRaw.getBulkMhaBlockNo())
					.bulkMhaStreetName(addressRaw.getBulkMhaStreetName())
					.bulkMhaFloorNo(addressRaw.getBulkMhaFloorNo())
					.bulkMhaUnitNo(addressRaw.getBulkMhaUnitNo())
					.bulkMhaBuildingName(addressRaw.getBulkMhaBuildingName())
					.bulkMhaPostalCode(addressRaw.getBulkMhaPostalCode())
					.bulkMhaNewPostalCode(addressRaw.getBulkMhaNewPostalCode())
					.build();
		}
		// Any other Raw subtype, or null, cannot be converted to this address.
		throw new ClassCastException("BulkMhaAddressValidated cannot be built from "
				+ (raw == null ? "null" : raw.getClass().getName()));
	}
}
