package com.quareno.common.models.validated.mha;

import com.quareno.common.enums.citizen.MhaAddressTypeEnum;
import com.quareno.common.models.raw.Raw;
import com.quareno.common.models.raw.mha.OldMhaAddressRaw;
import com.quareno.common.models.raw.mha.ChangeAddressOldMhaAddressRaw;
import com.quareno.common.validator.ValidEnumType;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Old address of a citizen in MHA format (address indicator C or Z). NewCitizenValidated and
 * ChangeAddressValidated each own their link to it.
 */
@Entity
@Table(name = "old_mha_address_validated")
@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class OldMhaAddress extends AbstractMhaAddress {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id")
	private Long id;

	/**
	 * The inverse side of the one-to-one. The oldMhaAddress field in NewCitizenValidated owns the
	 * foreign key, so setting only this field does not persist the link.
	 */
	@OneToOne(mappedBy = "oldMhaAddress")
	private NewCitizenValidated newCitizenValidated;

	/**
	 * OVERSEAS_ADDRESS goes with address indicator C; see MhaOverseasAddressValidatorUtils.
	 */
	@Column(name = "old_mha_address_type")
	@Enumerated(EnumType.STRING)
	@ValidEnumType(enumClazz = MhaAddressTypeEnum.class, message = "Invalid mha address type.")
	private MhaAddressTypeEnum oldMhaAddressType;

	@Column(name = "old_mha_block_no", length = 10)
	@Size(max = 10)
	private String oldMhaBlockNo;

	@Column(name = "old_mha_street_name", length = 32)
	@Size(max = 32)
	private String oldMhaStreetName;

	@Column(name = "old_mha_floor_no", length = 2)
	@Size(max = 2)
	private String oldMhaFloorNo;

	@Column(name = "old_mha_unit_no", length = 5)
	@Size(max = 5)
	private String oldMhaUnitNo;

	@Column(name = "old_mha_building_name", length = 30)
	@Size(max = 30)
	private String oldMhaBuildingName;

	/**
	 * The old postal code allows 4 characters and the new one 6.
	 */
	@Column(name = "old_mha_postal_code", length = 4)
	@Size(max = 4)
	private String oldMhaPostalCode;

	@Column(name = "old_mha_new_postal_code", length = 6)
	@Size(max = 6)
	private String oldMhaNewPostalCode;

	/**
	 * Copies the address fields from a OldMhaAddressRaw or a ChangeAddressOldMhaAddressRaw. The result has a null id and no linked citizen,
	 * because neither is taken from the raw record. The address type code is looked up with
	 * MhaAddressTypeEnum.fromString, so an unknown code gives a null type.
	 */
	@Override
	public AbstractAddress rawToValidatedObject(Raw raw) {
		if (raw instanceof OldMhaAddressRaw) {
			OldMhaAddressRaw addressRaw = (OldMhaAddressRaw) raw;
			return OldMhaAddress.builder()
					.oldMhaAddressType(MhaAddressTypeEnum.fromString(addressRaw.getOldMhaAddressType()))
					.oldMhaBlockNo(addressRaw.getOldMhaBlockNo())
					.oldMhaStreetName(addressRaw.getOldMhaStreetName())
					.oldMhaFloorNo(addressRaw.getOldMhaFloorNo())
					.oldMhaUnitNo(addressRaw.getOldMhaUnitNo())
					.oldMhaBuildingName(addressRaw.getOldMhaBuildingName())
					.oldMhaPostalCode(addressRaw.getOldMhaPostalCode())
					.oldMhaNewPostalCode(addressRaw.getOldMhaNewPostalCode())
					.build();
		} else if (raw instanceof ChangeAddressOldMhaAddressRaw) {
			// Maps the same fields as the branch above. Keep both branches in step when a field is
			// added.
			ChangeAddressOldMhaAddressRaw addressRaw = (ChangeAddressOldMhaAddressRaw) raw;
			return OldMhaAddress.builder()
					.oldMhaAddressType(MhaAddressTypeEnum.fromString(addressRaw.getOldMhaAddressType()))
					.oldMhaBlockNo(addressRaw.getOldMhaBlockNo())
					.oldMhaStreetName(addressRaw.getOldMhaStreetName())
					.oldMhaFloorNo(addressRaw.getOldMhaFloorNo())
					.oldMhaUnitNo(addressRaw.getOldMhaUnitNo())
					.oldMhaBuildingName(addressRaw.getOldMhaBuildingName())
					.oldMhaPostalCode(addressRaw.getOldMhaPostalCode())
					.oldMhaNewPostalCode(addressRaw.getOldMhaNewPostalCode())
					.build();
		} else {
			// Any other Raw subtype, or null, cannot be converted to this address.
			throw new ClassCastException("OldMhaAddress cannot be built from "
					+ (raw == null ? "null" : raw.getClass().getName()));
		}
	}

	/**
	 * Leaves out newCitizenValidated, so printing an address does not walk into the linked
	 * citizen.
	 */
	@Override
	public String toString() {
		return "OldMhaAddress{" + "id=" + id + ", oldMhaAddressType=" + oldMhaAddressType
				+ ", oldMhaBlockNo='" + oldMhaBlockNo + '\'' + ", oldMhaStreetName='"
				+ oldMhaStreetName + '\'' + ", oldMhaFloorNo='" + oldMhaFloorNo + '\''
				+ ", oldMhaUnitNo='" + oldMhaUnitNo + '\'' + ", oldMhaBuildingName='"
				+ oldMhaBuildingName + '\'' + ", oldMhaPostalCode='" + oldMhaPostalCode + '\''
				+ ", oldMhaNewPostalCode='" + oldMhaNewPostalCode + '\'' + '}';
	}
}
