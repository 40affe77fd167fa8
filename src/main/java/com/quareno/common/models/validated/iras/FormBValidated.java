/*
 * Maps a validated Form B record in table form_b_validated, holding only an NRIC and the Batch it
 * belongs to. Lombok generates the accessors, the builder and the constructors.
 */
package com.quareno.common.models.validated.iras;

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
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Entity
@Table(name = "form_b_validated")
@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class FormBValidated implements EntityInterface {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;
	
	/**
	 * The value must be exactly nine characters, matching the column length. There is no NotNull
	 * here, and Bean Validation treats null as valid for Size, so a null NRIC passes.
	 */
	@ValidNric
	@Size(min = 9, max = 9)
	@Column(name="nric", length=9)
	private String nric;
	
	@NotNull
	@ManyToOne
	@JoinColumn(name = "batch_id")
	private Batch batch;
	
}
