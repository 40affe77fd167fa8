package com.quareno.common.models.prepared;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.quareno.common.enums.Gender;
import com.quareno.common.models.Batch;
import com.quareno.common.models.EntityInterface;
import com.quareno.common.models.prepared.embeddables.BiTemporalData;

import java.sql.Timestamp;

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
 * Birth, death, gender and NRIC-cancelled status of a person over a business period.
 */
@Entity
@Table(name = "person_detail")
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PersonDetail implements EntityInterface {

	/**
	 * IDENTITY leaves id null until the row is inserted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id")
	private Long id;

	/**
	 * The batch that produced this row. Not required: details built for a person bundle
	 * (PersonDetailFactory.builder()) carry none.
	 */
	@ManyToOne
	@JoinColumn(name = "batch_id")
	private Batch batch;

	/**
	 * Owning side of Person.personDetail; joined through entity_key.
	 */
	@ManyToOne
	@JoinColumn(name = "entity_key")
	@NotNull
	private Person person;

	@Column(name = "date_of_birth")
	private Timestamp dateOfBirth;

	/**
	 * Null while the person is alive.
	 */
	@Column(name = "date_of_death")
	private Timestamp dateOfDeath;

	/**
	 * Stored by constant name.
	 */
	@Column(name = "gender")
	@Enumerated(EnumType.STRING)
	private Gender gender;

	/**
	 * Lombok names the accessors getIsNricCancelled / setIsNricCancelled and the builder method
	 * isNricCancelled.
	 */
	@Column(name = "is_nric_cancelled")
	private Boolean isNricCancelled;

	/**
	 * Left out of JSON output, still persisted as columns of this row.
	 */
	@JsonIgnore
	@Embedded
	private BiTemporalData biTemporalData;

}
