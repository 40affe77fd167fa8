/*
 * Maps one validated no-interaction row to its table, linking it to its batch and stating through
 * Bean Validation what a valid NRIC and period look like.
 */
package com.quareno.common.models.validated.mha;

import com.quareno.common.models.Batch;
import com.quareno.common.models.EntityInterface;
import com.quareno.common.validator.ValidNric;
import com.quareno.common.validator.ValidYearEqualAfter1800;

import java.time.LocalDate;

import javax.persistence.Column;
import javax.persistence.Entity;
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
 * Validated record of the MHA no-interaction file: a person and the period with no interaction.
 */
@Builder
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Entity
@Table(name = "no_interaction_validated")
public class NoInteractionValidated implements EntityInterface {

	/**
	 * Null until the insert, when the database assigns it (IDENTITY).
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	@ManyToOne
	@JoinColumn(name = "batch_id")
	@NotNull
	private Batch batch;

	@Column(name = "nric", length = 9)
	@Size(min = 9, max = 9)
	@ValidNric
	private String nric;

	/**
	 * Both ends of the period are required: ValidYearEqualAfter1800 fails on null.
	 */
	@Column(name = "valid_from")
	@ValidYearEqualAfter1800
	private LocalDate validFrom;

	/**
	 * Checked like validFrom, but nothing on this class requires validTill to fall after
	 * validFrom.
	 */
	@Column(name = "valid_till")
	@ValidYearEqualAfter1800
	private LocalDate validTill;

}
