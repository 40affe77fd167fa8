package com.quareno.common.models.prepared;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.quareno.common.enums.NationalityEnum;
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
 * The nationality of a person over a business period, with the dates the citizenship was attained
 * and, if so, renounced.
 */
@Entity
@Table(name = "nationality")
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Nationality implements EntityInterface {

	/**
	 * IDENTITY leaves id null until the row is inserted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id")
	private Long id;

	/**
	 * The batch that produced this row. Not required: nationalities built for a person bundle
	 * (NationalityFactory.builder()) carry none.
	 */
	@ManyToOne
	@JoinColumn(name = "batch_id")
	private Batch batch;

	/**
	 * Owning side of Person.nationality; joined through entity_key.
	 */
	@ManyToOne
	@JoinColumn(name = "entity_key")
	@NotNull
	private Person person;

	/**
	 * Stored by constant name.
	 */
	@Column(name = "nationality")
	@Enumerated(EnumType.STRING)
	@NotNull
	private NationalityEnum nationality;

	@Column(name = "citizenship_attainment_date")
	private Timestamp citizenshipAttainmentDate;

	/**
	 * Null while the citizenship has not been renounced.
	 */
	@Column(name = "citizenship_renunciation_date")
	private Timestamp citizenshipRenunciationDate;

	/**
	 * Left out of JSON output, still persisted as columns of this row.
	 */
	@JsonIgnore
	@Embedded
	private BiTemporalData biTemporalData;

}
