package com.quareno.common.models;

import com.quareno.common.enums.ErrorEnum;
import com.quareno.common.validator.ValidErrorMessage;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.hibernate.annotations.Any;
import org.hibernate.annotations.AnyMetaDef;

/**
 * An error or warning raised in a batch. A format error points at the raw line
 * ({@code incomingRecord}); a content error points at the validated row it was found in
 * ({@code validatedData}); {@link ValidErrorMessage} requires at least one of the two.
 * {@code preparedData} optionally points at a prepared row.
 *
 * <p>{@code message} holds the pipe-split message as a JSON array, e.g. {@code ["a","b"]} (see
 * ErrorMessageUtil).
 *
 * <p>{@code validatedData} and {@code preparedData} may be any entity, so each is stored as a pair of
 * columns: {@code validated_type} / {@code prepared_type} hold the Hibernate entity name of the row,
 * which is the fully-qualified class name (e.g. {@code DeathDateValidated.class.getName()}), and
 * {@code validated_id} / {@code prepared_id} hold its id. That is the value to pass as the type to
 * {@code ErrorMessageJpaRepo.findFirstByValidatedTypeAndValidatedId}. No meta values are listed, so
 * every mapped entity can be attached, including ones added later.
 */
@Builder
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ValidErrorMessage
@Entity
@Table(name = "error_message")
public class ErrorMessage implements EntityInterface {

	/**
	 * Null until the row is inserted, when the database assigns it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id")
	private Long id;

	@ManyToOne
	@JoinColumn(name = "batch_id")
	private Batch batch;

	/**
	 * Null for errors not tied to a raw line.
	 */
	@ManyToOne
	@JoinColumn(name = "incoming_record_id")
	private IncomingRecord incomingRecord;

	@Any(metaColumn = @Column(name = "validated_type"), fetch = FetchType.EAGER)
	@AnyMetaDef(idType = "long", metaType = "string", metaValues = {})
	@JoinColumn(name = "validated_id")
	private EntityInterface validatedData;

	@Any(metaColumn = @Column(name = "prepared_type"), fetch = FetchType.EAGER)
	@AnyMetaDef(idType = "long", metaType = "string", metaValues = {})
	@JoinColumn(name = "prepared_id")
	private EntityInterface preparedData;

	/**
	 * ERROR or WARNING, stored by constant name.
	 */
	@Enumerated(EnumType.STRING)
	@Column(name = "error_type")
	private ErrorEnum errorType;

	@Column(name = "message", length = 4000)
	private String message;

}
