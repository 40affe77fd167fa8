/*
 * Models a validated NCA address stored in the new_nca_address_validated table and linked
 * one-to-one to a NewCitizenValidated. rawToValidatedObject accepts either of two raw address
 * types and copies their fields through the builder into a fresh entity. Bean Validation size
 * limits match the column lengths, so overlong values can be rejected before they reach the
 * database. The builder and the all-arguments constructor set the same nine fields.
 */
package com.quareno.common.models.validated.mha;

import com.quareno.common.enums.citizen.NcaAddressTypeEnum;
import com.quareno.common.models.raw.Raw;
import com.quareno.common.models.raw.mha.ChangeAddressNewNcaAddressRaw;
import com.quareno.common.models.raw.mha.NewNcaAddressRaw;
import com.quareno.common.validator.ValidEnumType;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.validation.constraints.Size;

@Entity
@Table(name = "new_nca_address_validated")
public class NewNcaAddress extends AbstractNcaAddress {
	
	/**
	 * Assigned by the database identity column on insert, so it stays null on new instances,
	 * including those from rawToValidatedObject, until they are persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id")
	private Long id;

	/**
	 * Inverse side of the relation: the foreign key lives on NewCitizenValidated's newNcaAddress
	 * field. JPA ignores changes made only here when it writes the link.
	 */
	@OneToOne(mappedBy = "newNcaAddress")
	private NewCitizenValidated newCitizenValidated;

	/**
	 * Checked by the project's ValidEnumType constraint against NcaAddressTypeEnum, with the given
	 * message on failure.
	 */
	@ValidEnumType(enumClazz = NcaAddressTypeEnum.class, message = "Invalid nca address type.")
	@Column(name = "new_nca_address_type")
	private NcaAddressTypeEnum newNcaAddressType;

	@Column(name = "new_nca_block_no", length = 10)
	@Size(max = 10)
	private String newNcaBlockNo;

	@Column(name = "new_nca_street_code", length = 6)
	@Size(max = 6)
	private String newNcaStreetCode;

	@Column(name = "new_nca_level_no", length = 3)
	@Size(max = 3)
	private String newNcaLevelNo;

	@Column(name = "new_nca_unit_no", length = 5)
	@Size(max = 5)
	private String newNcaUnitNo;

	/**
	 * The NCA postal code allows at most 4 characters, while newNcaNewPostalCode below allows 6.
	 * Each limit is set separately on its own column.
	 */
	@Column(name = "new_nca_postal_code", length = 4)
	@Size(max = 4)
	private String newNcaPostalCode;

	@Column(name = "new_nca_new_postal_code", length = 6)
	@Size(max = 6)
	private String newNcaNewPostalCode;

	@Override
	public AbstractAddress rawToValidatedObject(Raw raw) {
		if (raw instanceof NewNcaAddressRaw) {
			NewNcaAddressRaw newNcaAddressRaw = (NewNcaAddressRaw) raw;
			return NewNcaAddress.builder()
					.newNcaAddressType(
							NcaAddressTypeEnum.fromString(newNcaAddressRaw.getNewNcaAddressType()))
					.newNcaBlockNo(newNcaAddressRaw.getNewNcaBlockNo())
					.newNcaStreetCode(newNcaAddressRaw.getNewNcaStreetCode())
					.newNcaLevelNo(newNcaAddressRaw.getNewNcaLevelNo())
					.newNcaUnitNo(newNcaAddressRaw.getNewNcaUnitNo())
					.newNcaPostalCode(newNcaAddressRaw.getNewNcaPostalCode())
					.newNcaNewPostalCode(newNcaAddressRaw.getNewNcaNewPostalCode()).build();
		} else if (raw instanceof ChangeAddressNewNcaAddressRaw) {
			// Same mapping as the branch above, but for the change-address raw type, which has
			// getters with the same names.
			ChangeAddressNewNcaAddressRaw newNcaAddressRaw = (ChangeAddressNewNcaAddressRaw) raw;
			return NewNcaAddress.builder()
					.newNcaAddressType(
							NcaAddressTypeEnum.fromString(newNcaAddressRaw.getNewNcaAddressType()))
					.newNcaBlockNo(newNcaAddressRaw.getNewNcaBlockNo())
					.newNcaStreetCode(newNcaAddressRaw.getNewNcaStreetCode())
					.newNcaLevelNo(newNcaAddressRaw.getNewNcaLevelNo())
					.newNcaUnitNo(newNcaAddressRaw.getNewNcaUnitNo())
					.newNcaPostalCode(newNcaAddressRaw.getNewNcaPostalCode())
					.newNcaNewPostalCode(newNcaAddressRaw.getNewNcaNewPostalCode()).build();
		} else {
			// Any other Raw subtype ends here, and so does a null raw, because instanceof is false
			// for null. The exception carries no message.
			throw new ClassCastException();
		}
	}

	@Override
	public String toString() {
		// Leaves out newCitizenValidated, so printing an address never prints the linked citizen.
		return "NewNcaAddress{" + "id=" + id + ", newNcaAddressType=" + newNcaAddressType
				+ ", newNcaBlockNo='" + newNcaBlockNo + '\'' + ", newNcaStreetCode='"
				+ newNcaStreetCode + '\'' + ", newNcaLevelNo='" + newNcaLevelNo + '\''
				+ ", newNcaUnitNo='" + newNcaUnitNo + '\'' + ", newNcaPostalCode='"
				+ newNcaPostalCode + '\'' + ", newNcaNewPostalCode='" + newNcaNewPostalCode + '\''
				+ '}';
	}

	/**
	 * The builder's constructor is package-private, so code outside this package must create it
	 * through this method.
	 */
	public static NewNcaAddressBuilder builder() {
		return new NewNcaAddressBuilder();
	}

	public Long getId() {
		return id;
	}

	public NewCitizenValidated getNewCitizenValidated() {
		return newCitizenValidated;
	}

	public NcaAddressTypeEnum getNewNcaAddressType() {
		return newNcaAddressType;
	}

	public String getNewNcaBlockNo() {
		return newNcaBlockNo;
	}

	public String getNewNcaStreetCode() {
		return newNcaStreetCode;
	}

	public String getNewNcaLevelNo() {
		return newNcaLevelNo;
	}

	public String getNewNcaUnitNo() {
		return newNcaUnitNo;
	}

	public String getNewNcaPostalCode() {
		return newNcaPostalCode;
	}

	public String getNewNcaNewPostalCode() {
		return newNcaNewPostalCode;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	/**
	 * Sets only the inverse side. To persist the link, the citizen's newNcaAddress must also point
	 * to this address.
	 */
	public void setNewCitizenValidated(final NewCitizenValidated newCitizenValidated) {
		this.newCitizenValidated = newCitizenValidated;
	}

	public void setNewNcaAddressType(final NcaAddressTypeEnum newNcaAddressType) {
		this.newNcaAddressType = newNcaAddressType;
	}

	public void setNewNcaBlockNo(final String newNcaBlockNo) {
		this.newNcaBlockNo = newNcaBlockNo;
	}

	public void setNewNcaStreetCode(final String newNcaStreetCode) {
		this.newNcaStreetCode = newNcaStreetCode;
	}

	public void setNewNcaLevelNo(final String newNcaLevelNo) {
		this.newNcaLevelNo = newNcaLevelNo;
	}

	public void setNewNcaUnitNo(final String newNcaUnitNo) {
		this.newNcaUnitNo = newNcaUnitNo;
	}

	public void setNewNcaPostalCode(final String newNcaPostalCode) {
		this.newNcaPostalCode = newNcaPostalCode;
	}

	public void setNewNcaNewPostalCode(final String newNcaNewPostalCode) {
		this.newNcaNewPostalCode = newNcaNewPostalCode;
	}

	/**
	 * Used by NewNcaAddressBuilder.build, which passes null for every field that was not set on
	 * the builder.
	 */
	public NewNcaAddress(final Long id, final NewCitizenValidated newCitizenValidated,
			final NcaAddressTypeEnum newNcaAddressType, final String newNcaBlockNo,
			final String newNcaStreetCode, final String newNcaLevelNo, final String newNcaUnitNo,
			final String newNcaPostalCode, final String newNcaNewPostalCode) {
		this.id = id;
		this.newCitizenValidated = newCitizenValidated;
		this.newNcaAddressType = newNcaAddressType;
		this.newNcaBlockNo = newNcaBlockNo;
		this.newNcaStreetCode = newNcaStreetCode;
		this.newNcaLevelNo = newNcaLevelNo;
		this.newNcaUnitNo = newNcaUnitNo;
		this.newNcaPostalCode = newNcaPostalCode;
		this.newNcaNewPostalCode = newNcaNewPostalCode;
	}

	/**
	 * JPA needs a no-argument constructor to create instances when it loads rows.
	 */
	public NewNcaAddress() {
	}

	public static class NewNcaAddressBuilder {
		private Long id;
		private NewCitizenValidated newCitizenValidated;
		private NcaAddressTypeEnum newNcaAddressType;
		private String newNcaBlockNo;
		private String newNcaStreetCode;
		private String newNcaLevelNo;
		private String newNcaUnitNo;
		private String newNcaPostalCode;
		private String newNcaNewPostalCode;

		NewNcaAddressBuilder() {
		}

		public NewNcaAddressBuilder id(final Long id) {
			this.id = id;
			return this;
		}

		public NewNcaAddressBuilder newCitizenValidated(
				final NewCitizenValidated newCitizenValidated) {
			this.newCitizenValidated = newCitizenValidated;
			return this;
		}

		public NewNcaAddressBuilder newNcaAddressType(final NcaAddressTypeEnum newNcaAddressType) {
			this.newNcaAddressType = newNcaAddressType;
			return this;
		}

		public NewNcaAddressBuilder newNcaBlockNo(final String newNcaBlockNo) {
			this.newNcaBlockNo = newNcaBlockNo;
			return this;
		}

		public NewNcaAddressBuilder newNcaStreetCode(final String newNcaStreetCode) {
			this.newNcaStreetCode = newNcaStreetCode;
			return this;
		}

		public NewNcaAddressBuilder newNcaLevelNo(final String newNcaLevelNo) {
			this.newNcaLevelNo = newNcaLevelNo;
			return this;
		}

		public NewNcaAddressBuilder newNcaUnitNo(final String newNcaUnitNo) {
			this.newNcaUnitNo = newNcaUnitNo;
			return this;
		}

		public NewNcaAddressBuilder newNcaPostalCode(final String newNcaPostalCode) {
			this.newNcaPostalCode = newNcaPostalCode;
			return this;
		}

		public NewNcaAddressBuilder newNcaNewPostalCode(final String newNcaNewPostalCode) {
			this.newNcaNewPostalCode = newNcaNewPostalCode;
			return this;
		}

		/**
		 * Each call creates a new entity from the builder's current values, so one builder can
		 * produce several independent instances.
		 */
		public NewNcaAddress build() {
			return new NewNcaAddress(this.id, this.newCitizenValidated, this.newNcaAddressType,
					this.newNcaBlockNo, this.newNcaStreetCode, this.newNcaLevelNo,
					this.newNcaUnitNo, this.newNcaPostalCode, this.newNcaNewPostalCode);
		}

		@Override
		public String toString() {
			// Unlike the entity's toString, this includes newCitizenValidated.
			return "NewNcaAddress.NewNcaAddressBuilder(id=" + this.id + ", newCitizenValidated="
					+ this.newCitizenValidated + ", newNcaAddressType=" + this.newNcaAddressType
					+ ", newNcaBlockNo=" + this.newNcaBlockNo + ", newNcaStreetCode="
					+ this.newNcaStreetCode + ", newNcaLevelNo=" + this.newNcaLevelNo
					+ ", newNcaUnitNo=" + this.newNcaUnitNo + ", newNcaPostalCode="
					+ this.newNcaPostalCode + ", newNcaNewPostalCode=" + this.newNcaNewPostalCode
					+ ")";
		}
	}
}
