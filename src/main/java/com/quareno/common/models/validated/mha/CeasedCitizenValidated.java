/*
 * Maps one validated MHA ceased citizen record to a row of ceased_citizen_validated, tied to its
 * ingestion Batch through batch_id. The field-level checks do the validation: the nric must be
 * exactly 9 characters and pass ValidNric, and both enum fields carry ValidEnumType with their own
 * messages. Lombok supplies the accessors, builder and constructors.
 */
package com.quareno.common.models.validated.mha;

import com.quareno.common.enums.mha.CeasedCitizenNationalityEnum;
import com.quareno.common.enums.mha.CeasedCitizenNricCancelledStatusEnum;
import com.quareno.common.models.Batch;
import com.quareno.common.models.EntityInterface;
import com.quareno.common.validator.ValidEnumType;
import com.quareno.common.validator.ValidNric;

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
 * Validated record of the MHA ceased citizen file. CeasedCitizenValidatedRepoImpl looks records up
 * by nric and batch.
 */
@Builder
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Entity
@Table(name = "ceased_citizen_validated")
public class CeasedCitizenValidated implements EntityInterface {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	/**
	 * Required: Bean Validation rejects a record without a batch.
	 */
	@ManyToOne
	@JoinColumn(name = "batch_id")
	@NotNull
	private Batch batch;

	@Column(name = "nric", length = 9)
	@Size(min = 9, max = 9)
	@ValidNric
	private String nric;

	@Column(name = "name", length = 66)
	@Size(max = 66)
	private String name;

	@Column(name = "nationality")
	@Enumerated(EnumType.STRING)
	@ValidEnumType(enumClazz = CeasedCitizenNationalityEnum.class, message = "Invalid Ceased Citizen Nationality.")
	private CeasedCitizenNationalityEnum nationality;

	/**
	 * There is no constraint, so a missing renunciation date is stored as null.
	 */
	@Column(name = "citizen_renunciation_date")
	private LocalDate citizenRenunciationDate;

	@Column(name = "nric_cancelled_status")
	@Enumerated(EnumType.STRING)
	@ValidEnumType(enumClazz = CeasedCitizenNricCancelledStatusEnum.class, message = "Invalid NRIC Cancelled Status.")
	private CeasedCitizenNricCancelledStatusEnum nricCancelledStatus;

}
