package com.quareno.common.models.validated.mha;

import com.quareno.common.enums.BulkNationalityEnum;
import com.quareno.common.enums.Gender;
import com.quareno.common.enums.YesNoTypeEnum;
import com.quareno.common.enums.citizen.AddressIndicatorEnum;
import com.quareno.common.models.Batch;
import com.quareno.common.models.EntityInterface;
import com.quareno.common.validator.DualNationality;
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
 * Validated record of the MHA bulk citizen file. Exactly one of the two addresses is expected, as
 * the address indicator says: NCA for a blank indicator, MHA otherwise. The class-level
 * DualNationality check reads the nationality and dualCitizenship fields by name.
 */
@Builder
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Entity
@Table(name = "bulk_citizen_validated")
@DualNationality(firstFieldName = "nationality", secondFieldName = "dualCitizenship")
public class BulkCitizenValidated implements EntityInterface {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id")
	private Long id;

	@ManyToOne
	@JoinColumn(name = "batch_id")
	@NotNull
	private Batch batch;

	/**
	 * BulkCitizenIdRepoImpl searches this field for natural ids starting with S or T.
	 */
	@Column(name = "nric", length = 9)
	@Size(min = 9, max = 9)
	@ValidNric
	private String nric;

	/**
	 * BulkCitizenIdRepoImpl searches this field for natural ids starting with F or G.
	 */
	@Column(name = "fin", length = 9)
	@Size(max = 9)
	private String fin;

	@Column(name = "name", length = 66)
	@Size(max = 66)
	private String name;

	@Column(name = "date_of_birth")
	private LocalDate dateOfBirth;

	/**
	 * The field name keeps the lower-case "d" of the metamodel, BulkCitizenValidated_.dateOfdeath.
	 */
	@Column(name = "date_of_death")
	private LocalDate dateOfdeath;

	@Column(name = "gender")
	@Enumerated(EnumType.STRING)
	private Gender gender;

	@Column(name = "address_indicator")
	@Enumerated(EnumType.STRING)
	private AddressIndicatorEnum addressIndicator;

	/**
	 * Owning side; saving the citizen saves its address too.
	 */
	@OneToOne(cascade = CascadeType.ALL)
	@JoinColumn(name = "bulk_mha_address_id")
	@Valid
	private BulkMhaAddressValidated bulkMhaAddressValidated;

	@OneToOne(cascade = CascadeType.ALL)
	@JoinColumn(name = "bulk_nca_address_id")
	@Valid
	private BulkNcaAddressValidated bulkNcaAddressValidated;

	@Column(name = "nationality")
	@Enumerated(EnumType.STRING)
	private BulkNationalityEnum nationality;

	@Column(name = "citizenship_attainment_issue_date")
	private LocalDate citizenshipAttainmentIssueDate;

	@Column(name = "dual_citizenship")
	@Enumerated(EnumType.STRING)
	private YesNoTypeEnum dualCitizenship;

}
