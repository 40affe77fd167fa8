/*
 * JPA entity for the form_b table, linking one Batch and one Person to a year, with embedded
 * bitemporal data. Lombok generates accessors, both constructors and a builder.
 */
package com.quareno.common.models.prepared;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.quareno.common.models.Batch;
import com.quareno.common.models.EntityInterface;
import com.quareno.common.models.prepared.embeddables.BiTemporalData;

import javax.persistence.Column;
import javax.persistence.Embedded;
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

@Entity
@Table(name = "form_b")
@Setter
@Getter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class FormB implements EntityInterface {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id")
	private Long id;

	@ManyToOne
	@JoinColumn(name = "batch_id")
	@NotNull
	private Batch batch;

	/**
	 * The Person reference is stored in the entity_key foreign-key column.
	 */
	@ManyToOne
	@JoinColumn(name = "entity_key")
	@NotNull
	private Person person;

	@Column(name = "year")
	@NotNull
	private Short year;

	/**
	 * The bitemporal fields are stored inline in form_b's columns and are left out of Jackson JSON
	 * output.
	 */
	@JsonIgnore
	@Embedded
	private BiTemporalData biTemporalData;

}
