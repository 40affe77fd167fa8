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

/**
 * The name of a person over a business period.
 */
@Entity
@Table(name = "person_name")
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PersonName implements EntityInterface {

	/**
	 * IDENTITY leaves id null until the row is inserted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id")
	private Long id;

	/**
	 * The batch that produced this row. Not required: names built for a person bundle
	 * (PersonNameFactory.builder()) carry none.
	 */
	@ManyToOne
	@JoinColumn(name = "batch_id")
	private Batch batch;

	/**
	 * Owning side of Person.personName; joined through entity_key.
	 */
	@ManyToOne
	@JoinColumn(name = "entity_key")
	@NotNull
	private Person person;

	@Column(name = "name")
	@NotNull
	private String name;

	/**
	 * Left out of JSON output, still persisted as columns of this row.
	 */
	@JsonIgnore
	@Embedded
	private BiTemporalData biTemporalData;

}
