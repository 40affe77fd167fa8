/*
 * JPA entity holding one self-employment record in self_employed_info, linked to a Batch and a
 * Person, with business dates, a status and embedded bi-temporal columns. Lombok supplies
 * constructors, a builder, accessors and equals/hashCode over every field.
 */
package com.quareno.common.models.prepared;

import com.quareno.common.enums.SelfEmployedInfoStatus;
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
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.hibernate.annotations.Check;

/**
 * The check lists status values as text; status is stored by enum name, so these strings must
 * match the SelfEmployedInfoStatus constant names exactly.
 */
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Getter
@Setter
@EqualsAndHashCode
@Entity
@Table(name = "self_employed_info")
@Check(constraints = "status IN ('ACTIVE', 'BANKRUPT', 'EXEMPTED_FROM_PAYING_MEDISAVE_UNDER_SELF_EMPLOYED_SCHEME', "
		+ "'LEAVE_FOR_MALAYA', 'INACTIVE', 'DEATH', 'ERROR', 'REDUNDANT')")
public class SelfEmployedInfo implements EntityInterface {
	
	/**
	 * The database assigns this on insert, so it stays null until the entity is persisted.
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
	@JoinColumn(name = "entity_key", nullable = false)
	@NotNull
	private Person person;
	
	@NotNull
	@Column(name = "business_commencement_date")
	private Timestamp businessCommencementDate;
	
	/**
	 * Nullable, unlike the commencement date.
	 */
	@Column(name = "deregistration_date")
	private Timestamp deregistrationDate;
	
	@NotNull
	@Enumerated(EnumType.STRING)
	@Column(name = "status")
	private SelfEmployedInfoStatus status;
	
	/**
	 * BiTemporalData's columns are stored in this same table row.
	 */
	@Embedded
	private BiTemporalData biTemporalData;
}
