/*
 * Maps one validated dual-citizen record, just an NRIC tied to its Batch, onto a row of
 * dual_citizen_validated, checked by Bean Validation before it is persisted.
 */
package com.quareno.common.models.validated.mha;

import com.quareno.common.models.Batch;
import com.quareno.common.models.EntityInterface;
import com.quareno.common.validator.ValidNric;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Entity
@Table(name = "dual_citizen_validated")
public class DualCitizenValidated implements EntityInterface {

	/**
	 * Filled from the identity column on insert, so it is null until the entity is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	@ManyToOne
	@JoinColumn(name = "batch_id")
	@NotNull
	private Batch batch;

	/**
	 * Unlike DeathDateValidated there is no length or Size limit here. The JPA default column
	 * length of 255 applies, and only ValidNric constrains the value.
	 */
	@Column(name = "nric")
	@ValidNric
	private String nric;

}
