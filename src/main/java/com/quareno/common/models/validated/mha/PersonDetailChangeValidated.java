package com.quareno.common.models.validated.mha;

import com.quareno.common.enums.PersonDetailDataItemChangedEnum;
import com.quareno.common.models.Batch;
import com.quareno.common.models.EntityInterface;
import com.quareno.common.validator.ValidEnumType;
import com.quareno.common.validator.ValidNric;
import com.quareno.common.validator.ValidPersonDetailChange;

import java.time.LocalDate;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Validated record of the MHA person detail change file. The class-level ValidPersonDetailChange
 * check reads dataItemNewValue according to dataItemChanged. Table and column names are the ones
 * the native duplicate update of PersonDetailChangeValidatedJpaRepo uses.
 */
@Builder
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Entity
@Table(name = "person_detail_change_validated")
@ValidPersonDetailChange
public class PersonDetailChangeValidated implements EntityInterface {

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

	@Column(name = "data_item_changed")
	@Enumerated(EnumType.STRING)
	@ValidEnumType(enumClazz = PersonDetailDataItemChangedEnum.class, message = "Invalid Person Detail Data Item Changed type.")
	private PersonDetailDataItemChangedEnum dataItemChanged;

	@Column(name = "data_item_new_value", length = 66)
	@Size(max = 66)
	private String dataItemNewValue;

	@Column(name = "data_item_changed_date")
	private LocalDate dataItemChangedDate;

	/**
	 * The whole incoming line; two records with equal details are complete duplicates.
	 */
	@Column(name = "incoming_record_details")
	private String incomingRecordDetails;

	/**
	 * Set by updateAllCompletelyDuplicatePersonDetailChangeValidatedRecords to the lowest id among
	 * the records of the batch with the same incoming details.
	 */
	@Column(name = "duplicate_record_marker")
	private Integer duplicateRecordMarker;

}
