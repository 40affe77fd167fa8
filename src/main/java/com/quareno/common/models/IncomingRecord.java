package com.quareno.common.models;

import com.quareno.common.enums.BatchStatusEnum;
import com.quareno.common.enums.FileContentCodeEnum;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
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

/**
 * One line of a received file, kept as read ({@code recordDetails}), with its place in the file
 * ({@code seqNo}), whether it is the header, a body line or the footer, and its check status.
 *
 * <p>file_content_code holds the constant name, as ErrorMessageJpaRepo.countHeaderFooterErrors
 * compares it with 'HEADER' and 'FOOTER'.
 */
@Builder
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Entity
@Table(name = "incoming_record")
public class IncomingRecord implements EntityInterface {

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

	@Column(name = "seq_no")
	private Integer seqNo;

	/**
	 * The raw fixed-width line. The widest layout is a few hundred characters.
	 */
	@Column(name = "record_details", length = 4000)
	private String recordDetails;

	@Enumerated(EnumType.STRING)
	@Column(name = "file_content_code")
	private FileContentCodeEnum fileContentCode;

	@Column(name = "reason_code")
	private String reasonCode;

	@Column(name = "entered")
	private LocalDateTime entered;

	@Enumerated(EnumType.STRING)
	@Column(name = "status")
	private BatchStatusEnum status;

}
