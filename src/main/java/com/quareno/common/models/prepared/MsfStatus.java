/*
 * Maps one row of msf_status, linking a Person and the Batch it came from to one of the allowed
 * type values, together with the NRIC text and bitemporal data. Lombok supplies accessors,
 * equality, a builder and both constructors, and JPA needs the no-argument one.
 */
package com.quareno.common.models.prepared;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.quareno.common.enums.MsfStatusTypeEnum;
import com.quareno.common.models.Batch;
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
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.hibernate.annotations.Check;

@Entity
@Getter
@Setter
@EqualsAndHashCode
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Check(constraints = "type IN ('COMCARE',  'PERSONS_WITH_DISABILITIES',  'PUBLIC_ASSISTANCE',  'TRANSITIONAL_SHELTER')")
@Table(name = "msf_status")
public class MsfStatus implements EntityInterface {

	/**
	 * The database assigns id on insert, so it stays null on an object that has not yet been
	 * persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id")
	private Long id;

	@ManyToOne
	@JoinColumn(name = "batch_id")
	@NotNull
	private Batch batch;

	@ManyToOne
	@JoinColumn(name = "entity_key")
	@NotNull
	private Person person;

	@Column(name = "nric")
	@NotNull
	private String nric;

	@Column(name = "type")
	@NotNull
	@Enumerated(value = EnumType.STRING)
	private MsfStatusTypeEnum type;

	/**
	 * The embedded columns are stored in this table but omitted when the entity is serialized to
	 * JSON.
	 */
	@JsonIgnore
	@Embedded
	private BiTemporalData biTemporalData;

}
