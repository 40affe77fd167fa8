/*
 * Stores one person's gross monthly income for a given month and year as a JPA entity in the
 * salary table, tied to a batch and carrying embedded bi-temporal data. Lombok supplies the
 * builder, accessors and equality over every field.
 */
package com.quareno.common.models.prepared;

import com.quareno.common.models.Batch;
import com.quareno.common.models.EntityInterface;
import com.quareno.common.models.prepared.embeddables.BiTemporalData;

import java.math.BigDecimal;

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
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Getter
@Setter
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
@Entity
@Table(name = "salary")
public class Salary implements EntityInterface {

	/**
	 * IDENTITY leaves id null until the row is inserted, so a built but unsaved Salary has no id.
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
	private Person person; // FK

	/**
	 * NUMBER(11, 4) keeps four decimal places and at most seven integer digits, so the largest
	 * value is 9999999.9999.
	 */
	@NotNull
	@Column(name = "gross_monthly_income", columnDefinition = "NUMBER(11, 4)")
	private BigDecimal grossMonthlyIncome;

	/**
	 * Byte covers -128 to 127, enough for a month number, and the Short year below reaches up to
	 * 32767.
	 */
	@NotNull
	@Column(name = "month")
	private Byte month;

	@NotNull
	@Column(name = "year")
	private Short year;

	@Embedded
	private BiTemporalData biTemporalData;

}
