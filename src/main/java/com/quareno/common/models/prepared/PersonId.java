package com.quareno.common.models.prepared;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.quareno.common.enums.PersonIdTypeEnum;
import com.quareno.common.models.EntityInterface;
import com.quareno.common.models.prepared.embeddables.BiTemporalData;

import javax.persistence.Column;
import javax.persistence.Embedded;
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

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A natural id (NRIC, FIN, ...) of a person, valid over a business period. A person can hold
 * several over time. Unlike the other prepared rows it carries no batch.
 */
@Entity
@Table(name = "person_id")
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PersonId implements EntityInterface {

	/**
	 * IDENTITY leaves id null until the row is inserted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id")
	private Long id;

	/**
	 * Owning side of Person.personIds; joined through entity_key.
	 */
	@ManyToOne
	@JoinColumn(name = "entity_key")
	@NotNull
	private Person person;

	@Column(name = "natural_id")
	@NotNull
	private String naturalId;

	/**
	 * Stored by constant name ('NRIC', 'FIN', ...), which the native queries compare against.
	 */
	@Column(name = "person_id_type")
	@Enumerated(EnumType.STRING)
	@NotNull
	private PersonIdTypeEnum personIdType;

	/**
	 * Left out of JSON output, still persisted as columns of this row.
	 */
	@JsonIgnore
	@Embedded
	private BiTemporalData biTemporalData;

}
