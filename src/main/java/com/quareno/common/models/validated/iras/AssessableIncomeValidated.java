package com.quareno.common.models.validated.iras;

import com.quareno.common.enums.ResultIndicatorEnum;
import com.quareno.common.models.Batch;
import com.quareno.common.models.EntityInterface;
import com.quareno.common.validator.IntegerValueAfter;

import java.math.BigDecimal;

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
 * Validated record of the IRAS assessable income file. Table and column names are the ones the
 * native duplicate update of AssessableIncomeValidatedJpaRepo uses.
 */
@Entity
@Table(name = "assessable_income_validated")
@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class AssessableIncomeValidated implements EntityInterface {

	/**
	 * Assigned by the database on insert; the native duplicate update stores the lowest id of a
	 * group of identical records in isDuplicateValidated.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id")
	private Long id;

	@ManyToOne
	@JoinColumn(name = "batch_id")
	@NotNull
	private Batch batch;

	@Column(name = "record_type")
	private Integer recordType;

	/**
	 * NRIC or FIN of the assessed person, 9 characters as in the raw record.
	 */
	@Column(name = "id_number", length = 9)
	@Size(min = 9, max = 9)
	private String idNumber;

	@Column(name = "assessable_income")
	private BigDecimal assessableIncome;

	@Column(name = "result_indicator")
	@Enumerated(EnumType.STRING)
	private ResultIndicatorEnum resultIndicator;

	@Column(name = "year_of_assessment")
	@IntegerValueAfter(valueToCompare = 1900, message = "Year Of Assessment must be after 1900.")
	private Integer yearOfAssessment;

	/**
	 * The record's details in one string; two records with equal details are complete duplicates.
	 */
	@Column(name = "record_details_validated")
	private String recordDetailsValidated;

	/**
	 * Set by findAndUpdateCompletelyDuplicateAIRecords to the lowest id among the records of the
	 * batch with the same details.
	 */
	@Column(name = "is_duplicate_validated")
	private Integer isDuplicateValidated;

	@Column(name = "is_mappable")
	private Boolean isMappable;
}
