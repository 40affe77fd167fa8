/*
 * Maps one validated declared net trade income row in table declared_nti, linked to the Batch it
 * arrived in. Lombok generates the accessors, the builder and both constructors used to create it.
 */
package com.quareno.common.models.validated.iras;

import com.quareno.common.models.Batch;
import com.quareno.common.models.EntityInterface;
import com.quareno.common.validator.IntegerValueAfter;
import com.quareno.common.validator.ValidNric;

import java.math.BigDecimal;
import java.time.LocalDate;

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

/**
 * Entity class for Declared NTI validated records
 */
@Entity
@Table(name = "declared_nti")
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@Builder
public class DeclaredNtiValidated implements EntityInterface {

	/**
	 * Null until the entity is persisted, because the database assigns the key on insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	@ManyToOne
	@JoinColumn(name = "batch_id")
	@NotNull
	private Batch batch;

	/**
	 * Bean Validation checks this value before the row is written.
	 */
	@Column(name = "nric")
	@NotNull
	@ValidNric
	private String nric;

	@Column(name = "net_trade_income")
	@NotNull
	private BigDecimal netTradeIncome;

	/**
	 * Being a primitive int, this holds 0 when the builder or the no-arg constructor leaves it
	 * unset, and it is never null.
	 */
	@Column(name = "year_of_assessment")
	@NotNull
	@IntegerValueAfter(valueToCompare = 1900, message = "Year Of Assessment must be after 1900.")
	private int yearOfAssessment;

	@Column(name = "received_date")
	@NotNull
	private LocalDate receivedDate;
}
