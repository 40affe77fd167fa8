package com.quareno.common.models.validated.mha;

import com.quareno.common.enums.citizen.MhaAddressTypeEnum;
import com.quareno.common.models.raw.Raw;
import com.quareno.common.models.raw.mha.NewMhaAddressRaw;
import com.quareno.common.models.raw.mha.ChangeAddressNewMhaAddressRaw;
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
 * New address of a citizen in MHA format (address indicator C or Z). NewCitizenValidated and
 * ChangeAddressValidated each own their link to it.
 */
@Entity
@Table(name = "new_mha_address_validated")
@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class NewMhaAddress extends AbstractMhaAddress {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id")
	private Long id;

	/**
	 * The inverse side of the one-to-one. The newMhaAddress field in NewCitizenValidated owns the
	 * foreign key, so setting only this field does not persist the link.
	 */
	@OneToOne(mappedBy = "newMhaAddress")
	private NewCitizenValidated newCitizenValidated;

	/**
	 * OVERSEAS_ADDRESS goes with address indicator C; see MhaOverseasAddressValidatorUtils.
	 */
	@Column(name = "new_mha_address_type")
	@Enumerated(EnumType.STRING)
	@ValidEnumType(enumClazz = MhaAddressTypeEnum.class, message = "Invalid mha address type.")
	private MhaAddressTypeEnum newMhaAddressType;

	@Column(name = "new_mha_block_no", length = 10)
	@Size(max = 10)
	private String newMhaBlockNo;

	@Column(name = "new_mha_street_name", length = 32)
	@Size(max = 32)
	private String newMhaStreetName;

	@Column(name = "new_mha_floor_no", length = 2)
	@Size(max = 2)
	private String newMhaFloorNo;

	@Column(name = "new_mha_unit_no", length = 5)
	@Size(max = 5)
	private String newMhaUnitNo;

	@Column(name = "new_mha_building_name", length = 30)
	@Size(max = 30)
	private String newMhaBuildingName;

	/**
	 * The old postal code allows 4 characters and the new one 6.
	 */
	@Column(name = "new_mha_postal_code", length = 4)
	@Size(max = 4)
	private String newMhaPostalCode;

	@Column(name = "new_mha_new_postal_code", length = 6)
	@Size(max = 6)
	private String newMhaNewPostalCode;

	/**
	 * Copies the address fields from a NewMhaAddressRaw or a ChangeAddressNewMhaAddressRaw. The result has a null id and no linked citizen,
	 * because neither is taken from the raw record. The address type code is looked up with
	 * MhaAddressTypeEnum.fromString, so an unknown code gives a null type.
	 */
	@Override
	public AbstractAddress rawToValidatedObject(Raw raw) {
		if (raw instanceof NewMhaAddressRaw) {
			NewMhaAddressRaw addressRaw = (NewMhaAddressRaw) raw;
			return NewMhaAddress.builder()
					.newMhaAddressType(MhaAddressTypeEnum.fromString(addressRaw.getNewMhaAddressType()))
					.newMhaBlockNo(addressRaw.getNewMhaBlockNo())
					.newMhaStreetName(addressRaw.getNewMhaStreetName())
					.newMhaFloorNo(addressRaw.getNewMhaFloorNo())
					.newMhaUnitNo(addressRaw.getNewMhaUnitNo())
					.newMhaBuildingName(addressRaw.getNewMhaBuildingName())
					.newMhaPostalCode(addressRaw.getNewMhaPostalCode())
					.newMhaNewPostalCode(addressRaw.getNewMhaNewPostalCode())
					.build();
		} else if (raw instanceof ChangeAddressNewMhaAddressRaw) {
			// Maps the same fields as the branch above. Keep both branches in step when a field is
			// added.
			ChangeAddressNewMhaAddressRaw addressRaw = (ChangeAddressNewMhaAddressRaw) raw;
			return NewMhaAddress.builder()
					.newMhaAddressType(MhaAddressTypeEnum.fromString(addressRaw.getNewMhaAddressType()))
					.newMhaBlockNo(addressRaw.getNewMhaBlockNo())
					.newMhaStreetName(addressRaw.getNewMhaStreetName())
					.newMhaFloorNo(addressRaw.getNewMhaFloorNo())
					.newMhaUnitNo(addressRaw.getNewMhaUnitNo())
					.newMhaBuildingName(addressRaw.getNewMhaBuildingName())
					.newMhaPostalCode(addressRaw.getNewMhaPostalCode())
					.newMhaNewPostalCode(addressRaw.getNewMhaNewPostalCode())
					.build();
		} else {
			// Any other Raw subtype, or null, cannot be converted to this address.
			throw new ClassCastException("NewMhaAddress cannot be built from "
					+ (raw == null ? "null" : raw.getClass().getName()));
		}
	}

	/**
	 * Leaves out newCitizenValidated, so printing an address does not walk into the linked
	 * citizen.
	 */
	@Override
	public String toString() {
		return "NewMhaAddress{" + "id=" + id + ", newMhaAddressType=" + newMhaAddressType
				+ ", newMhaBlockNo='" + newMhaBlockNo + '\'' + ", newMhaStreetName='"
				+ newMhaStreetName + '\'' + ", newMhaFloorNo='" + newMhaFloorNo + '\''
				+ ", newMhaUnitNo='" + newMhaUnitNo + '\'' + ", newMhaBuildingName='"
				+ newMhaBuildingName + '\'' + ", newMhaPostalCode='" + newMhaPostalCode + '\''
				+ ", newMhaNewPostalCode='" + newMhaNewPostalCode + '\'' + '}';
	}
}
