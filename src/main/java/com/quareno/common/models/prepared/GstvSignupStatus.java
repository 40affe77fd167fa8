/*
 * JPA entity for the gstv_signup table, recording a person's payment and transaction details
 * within a batch. Lombok supplies accessors, constructors and a builder. Both enum fields are
 * stored as their names, and a table check constraint limits which names the database accepts.
 */
package com.quareno.common.models.prepared;

import com.quareno.common.enums.PaymentMode;
import com.quareno.common.enums.TransactionMode;
import com.quareno.common.models.Batch;
import com.quareno.common.models.EntityInterface;
import com.quareno.common.models.prepared.embeddables.BiTemporalData;

import java.sql.Time;
import java.time.LocalDate;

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

import org.hibernate.annotations.Check;

/**
 * The check constraint is part of the table definition when Hibernate generates the schema, so
 * adding a PaymentMode or TransactionMode constant needs this list updated too, or inserts with
 * the new value are rejected.
 */
@Entity
@Table(name = "gstv_signup")
@Check(constraints = "payment_mode IN ('INTER_BANK_GIRO', 'CHEQUE') AND transaction_mode IN ('WEB', 'FORM', 'ONLINE_DONATION_PORTAL')")
@Setter
@Getter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class GstvSignupStatus implements EntityInterface {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id")
	private Long id;

	@ManyToOne
	@JoinColumn(name = "batch_id")
	@NotNull
	private Batch batch;

	/**
	 * Unlike batch, this join column is also declared non-nullable in the generated schema.
	 */
	@ManyToOne
	@JoinColumn(name = "entity_key", nullable = false)
	@NotNull
	private Person person;

	/**
	 * EnumType.STRING stores the constant's name, so renaming a constant breaks existing rows and
	 * the check constraint.
	 */
	@Enumerated(EnumType.STRING)
	@Column(name = "payment_mode")
	@NotNull
	private PaymentMode paymentMode;

	@Column(name = "bank_code")
	@NotNull
	private String bankCode;

	@Column(name = "bank_account")
	@NotNull
	private String bankAccount;

	@Column(name = "is_donation")
	@NotNull
	private Boolean isDonation;

	/**
	 * Time of day and calendar date are kept in separate columns, using java.sql.Time and
	 * LocalDate respectively.
	 */
	@Column(name = "transaction_time")
	@NotNull
	private Time transactionTime;

	@Column(name = "transaction_date")
	@NotNull
	private LocalDate transactionDate;

	@Enumerated(EnumType.STRING)
	@Column(name = "transaction_mode")
	@NotNull
	private TransactionMode transactionMode;

	@Embedded
	private BiTemporalData biTemporalData;

}
