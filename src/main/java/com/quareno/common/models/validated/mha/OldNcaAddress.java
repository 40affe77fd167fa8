package com.quareno.common.models.validated.mha;

import com.quareno.common.enums.citizen.NcaAddressTypeEnum;
import com.quareno.common.models.raw.Raw;
import com.quareno.common.models.raw.mha.ChangeAddressOldNcaAddressRaw;
import com.quareno.common.models.raw.mha.OldNcaAddressRaw;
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
 * Old address of a citizen in NCA format (blank address indicator). NewCitizenValidated and
 * ChangeAddressValidated each own their link to it.
 */
@Entity
@Table(name = "old_nca_address_validated")
@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class OldNcaAddress extends AbstractNcaAddress {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id")
	private Long id;

	/**
	 * The inverse side of the one-to-one. The oldNcaAddress field in NewCitizenValidated owns the
	 * foreign key, so setting only this field does not persist the link.
	 */
	@OneToOne(mappedBy = "oldNcaAddress")
	private NewCitizenValidated newCitizenValidated;

	@Column(name = "old_nca_address_type")
	@Enumerated(EnumType.STRING)
	@ValidEnumType(enumClazz = NcaAddressTypeEnum.class, message = "Invalid nca address type.")
	private NcaAddressTypeEnum oldNcaAddressType;

	@Column(name = "old_nca_block_no", length = 10)
	@Size(max = 10)
	private String oldNcaBlockNo;

	@Column(name = "old_nca_street_code", length = 6)
	@Size(max = 6)
	private String oldNcaStreetCode;

	@Column(name = "old_nca_level_no", length = 3)
	@Size(max = 3)
	private String oldNcaLevelNo;

	@Column(name = "old_nca_unit_no", length = 5)
	@Size(max = 5)
	private String oldNcaUnitNo;

	/**
	 * The old postal code allows 4 characters and the new one 6.
	 */
	@Column(name = "old_nca_postal_code", length = 4)
	@Size(max = 4)
	private String oldNcaPostalCode;

	@Column(name = "old_nca_new_postal_code", length = 6)
	@Size(max = 6)
	private String oldNcaNewPostalCode;

	/**
	 * Copies the address fields from an OldNcaAddressRaw or a ChangeAddressOldNcaAddressRaw; the
	 * filler is dropped. The result has a null id and no linked citizen, because neither is taken
	 * from the raw record.
	 */
	@Override
	public AbstractAddress rawToValidatedObject(Raw raw) {
		if (raw instanceof OldNcaAddressRaw) {
			OldNcaAddressRaw addressRaw = (OldNcaAddressRaw) raw;
			return OldNcaAddress.builder()
					.oldNcaAddressType(NcaAddressTypeEnum.fromString(addressRaw.getOldNcaAddressType()))
					.oldNcaBlockNo(addressRaw.getOldNcaBlockNo())
					.oldNcaStreetCode(addressRaw.getOldNcaStreetCode())
					.oldNcaLevelNo(addressRaw.getOldNcaLevelNo())
					.oldNcaUnitNo(addressRaw.getOldNcaUnitNo())
					.oldNcaPostalCode(addressRaw.getOldNcaPostalCode())
					.oldNcaNewPostalCode(addressRaw.getOldNcaNewPostalCode())
					.build();
		} else if (raw instanceof ChangeAddressOldNcaAddressRaw) {
			// Maps the same fields as the branch above. Keep both branches in step when a field is
			// added.
			ChangeAddressOldNcaAddressRaw addressRaw = (ChangeAddressOldNcaAddressRaw) raw;
			return OldNcaAddress.builder()
					.oldNcaAddressType(NcaAddressTypeEnum.fromString(addressRaw.getOldNcaAddressType()))
					.oldNcaBlockNo(addressRaw.getOldNcaBlockNo())
					.oldNcaStreetCode(addressRaw.getOldNcaStreetCode())
					.oldNcaLevelNo(addressRaw.getOldNcaLevelNo())
					.oldNcaUnitNo(addressRaw.getOldNcaUnitNo())
					.oldNcaPostalCode(addressRaw.getOldNcaPostalCode())
					.oldNcaNewPostalCode(addressRaw.getOldNcaNewPostalCode())
					.build();
		} else {
			// Any other Raw subtype, or null, cannot be converted to this address.
			throw new ClassCastException("OldNcaAddress cannot be built from "
					+ (raw == null ? "null" : raw.getClass().getName()));
		}
	}

	/**
	 * Leaves out newCitizenValidated, so printing an address does not walk into the linked
	 * citizen.
	 */
	@Override
	public String toString() {
		return "OldNcaAddress{" + "id=" + id + ", oldNcaAddressType=" + oldNcaAddressType
				+ ", oldNcaBlockNo='" + oldNcaBlockNo + '\'' + ", oldNcaStreetCode='"
				+ oldNcaStreetCode + '\'' + ", oldNcaLevelNo='" + oldNcaLevelNo + '\''
				+ ", oldNcaUnitNo='" + oldNcaUnitNo + '\'' + ", oldNcaPostalCode='"
				+ oldNcaPostalCode + '\'' + ", oldNcaNewPostalCode='" + oldNcaNewPostalCode + '\''
				+ '}';
	}
}
