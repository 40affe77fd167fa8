/*
 * Maps one validated row of the MHA new citizen file to a JPA entity, tied to the Batch that
 * loaded it. It carries the person's identifiers, name, birth date, gender, nationality and
 * citizenship date, plus an old and a new address, each kept as an indicator, two address links,
 * an invalid-address tag and a date. Field annotations limit lengths and enum values one field at
 * a time, while the class-level check compares indicator and address across fields.
 */
package com.quareno.common.models.validated.mha;

import com.quareno.common.enums.Gender;
import com.quareno.common.enums.citizen.AddressIndicatorEnum;
import com.quareno.common.enums.citizen.InvalidAddressTagEnum;
import com.quareno.common.models.Batch;
import com.quareno.common.models.EntityInterface;
import com.quareno.common.validator.MhaNewCitizenAddrOverseasCheck;
import com.quareno.common.validator.ValidEnumType;
import com.quareno.common.validator.ValidNric;

import java.time.LocalDate;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Validated record of the MHA new citizen file. Each of the old and new addresses is expected in
 * NCA format for a blank indicator and in MHA format otherwise; the class-level
 * MhaNewCitizenAddrOverseasCheck requires an overseas MHA address for indicator C.
 *
 * This side owns the four one-to-one links, whose inverse sides are the newCitizenValidated fields
 * of the address entities. The setters do not fill those inverse fields.
 */
@Builder
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Entity
@Table(name = "new_citizen_validated")
@MhaNewCitizenAddrOverseasCheck
public class NewCitizenValidated implements EntityInterface {

	/**
	 * Null until the row is inserted; the database then assigns it through an identity column.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id")
	private Long id;

	/**
	 * Required: validation rejects a record with no batch, and many records may point at one
	 * batch.
	 */
	@ManyToOne
	@JoinColumn(name = "batch_id")
	@NotNull
	private Batch batch;

	/**
	 * Unlike nric, only an upper bound applies, so a shorter FIN or a null passes the size check.
	 */
	@Column(name = "fin", length = 9)
	@Size(max = 9)
	private String fin;

	@Column(name = "nric", length = 9)
	@Size(min = 9, max = 9)
	@ValidNric
	private String nric;

	/**
	 * The column length and the Size limit are both 66; keep them equal when changing either.
	 */
	@Column(name = "name", length = 66)
	@Size(max = 66)
	private String name;

	@Column(name = "date_of_birth")
	private LocalDate dateOfBirth;

	/**
	 * Stored by constant name, so renaming a Gender constant leaves rows already saved with a name
	 * that no longer maps to a constant.
	 */
	@Column(name = "gender")
	@Enumerated(EnumType.STRING)
	@ValidEnumType(enumClazz = Gender.class, message = "Invalid DataItemNewValue Format - Invalid Gender")
	private Gender gender;

	@Column(name = "old_address_indicator")
	@Enumerated(EnumType.STRING)
	private AddressIndicatorEnum oldAddressIndicator;

	/**
	 * Saving the citizen saves its addresses too.
	 */
	@OneToOne(cascade = CascadeType.ALL)
	@JoinColumn(name = "old_mha_address_id")
	@Valid
	private OldMhaAddress oldMhaAddress;

	@OneToOne(cascade = CascadeType.ALL)
	@JoinColumn(name = "old_nca_address_id")
	@Valid
	private OldNcaAddress oldNcaAddress;

	@Column(name = "old_invalid_address_tag")
	@Enumerated(EnumType.STRING)
	@ValidEnumType(enumClazz = InvalidAddressTagEnum.class, message = "Invalid invalid-address tag.")
	private InvalidAddressTagEnum oldInvalidAddressTag;

	@Column(name = "old_address_valid_till_date")
	private LocalDate oldAddressValidTillDate;

	@Column(name = "new_address_indicator")
	@Enumerated(EnumType.STRING)
	private AddressIndicatorEnum newAddressIndicator;

	@OneToOne(cascade = CascadeType.ALL)
	@JoinColumn(name = "new_mha_address_id")
	@Valid
	private NewMhaAddress newMhaAddress;

	/**
	 * CascadeType.ALL also covers removal, so deleting the citizen deletes each linked address as
	 * well.
	 */
	@OneToOne(cascade = CascadeType.ALL)
	@JoinColumn(name = "new_nca_address_id")
	@Valid
	private NewNcaAddress newNcaAddress;

	@Column(name = "new_invalid_address_tag")
	@Enumerated(EnumType.STRING)
	@ValidEnumType(enumClazz = InvalidAddressTagEnum.class, message = "Invalid invalid-address tag.")
	private InvalidAddressTagEnum newInvalidAddressTag;

	@Column(name = "new_address_valid_from_date")
	private LocalDate newAddressValidFromDate;

	/**
	 * At most two characters; no other check on the value is declared here.
	 */
	@Column(name = "nationality", length = 2)
	@Size(max = 2)
	private String nationality;

	/**
	 * No constraint applies, so a null date is accepted.
	 */
	@Column(name = "citizenship_attainment_issue_date")
	private LocalDate citizenshipAttainmentIssueDate;

}
