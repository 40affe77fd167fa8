package com.quareno.common.models.validated.mha;

import com.quareno.common.enums.citizen.AddressIndicatorEnum;
import com.quareno.common.enums.citizen.InvalidAddressTagEnum;
import com.quareno.common.models.Batch;
import com.quareno.common.models.EntityInterface;
import com.quareno.common.validator.MhaChangeAddrOverseasCheck;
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
 * Validated record of the MHA change of address file. Each of the old and new addresses is
 * expected in NCA format for a blank indicator and in MHA format otherwise; the class-level
 * MhaChangeAddrOverseasCheck requires an overseas MHA address for indicator C. Table and column
 * names are the ones the native duplicate update of ChangeAddressValidatedJpaRepo uses.
 */
@Builder
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Entity
@Table(name = "change_address_validated")
@MhaChangeAddrOverseasCheck
public class ChangeAddressValidated implements EntityInterface {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id")
	private Long id;

	@ManyToOne
	@JoinColumn(name = "batch_id")
	@NotNull
	private Batch batch;

	@Column(name = "nric", length = 9)
	@Size(min = 9, max = 9)
	@ValidNric
	private String nric;

	@Column(name = "old_address_indicator")
	@Enumerated(EnumType.STRING)
	private AddressIndicatorEnum oldAddressIndicator;

	/**
	 * The four addresses are owned here and unidirectional; saving the record saves them too.
	 */
	@OneToOne(cascade = CascadeType.ALL)
	@JoinColumn(name = "old_mha_address_id")
	@Valid
	private OldMhaAddress oldMhaAddress;

	@OneToOne(cascade = CascadeType.ALL)
	@JoinColumn(name = "old_nca_address_id")
	@Valid
	private OldNcaAddress oldNcaAddress;

	@Column(name = "new_address_indicator")
	@Enumerated(EnumType.STRING)
	private AddressIndicatorEnum newAddressIndicator;

	@OneToOne(cascade = CascadeType.ALL)
	@JoinColumn(name = "new_mha_address_id")
	@Valid
	private NewMhaAddress newMhaAddress;

	@OneToOne(cascade = CascadeType.ALL)
	@JoinColumn(name = "new_nca_address_id")
	@Valid
	private NewNcaAddress newNcaAddress;

	@Column(name = "new_invalid_address_tag")
	@Enumerated(EnumType.STRING)
	private InvalidAddressTagEnum newInvalidAddressTag;

	@Column(name = "address_changed_date")
	private LocalDate addressChangedDate;

	/**
	 * The whole incoming line; two records with equal details are complete duplicates.
	 */
	@Column(name = "change_addr_record_details")
	private String recordDetails;

	/**
	 * Set by findAndUpdateCompletelyDuplicateChangeAddressValidatedRecords to the lowest id among
	 * the records of the batch with the same details.
	 */
	@Column(name = "duplicate_record_marker")
	private Integer duplicateRecordMarker;

}
