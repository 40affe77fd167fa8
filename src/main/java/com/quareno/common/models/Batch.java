package com.quareno.common.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.quareno.common.enums.BatchStatusEnum;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * One ingestion run over one received file. Every validated and prepared row points here through
 * its batch_id column.
 *
 * <p>The two lists are the inverse side of {@link IncomingRecord#getBatch()} and
 * {@link ErrorMessage#getBatch()}: the foreign key lives on the child, so a child is linked by
 * setting its batch, not by adding it to a list. No equals/hashCode/toString is generated, so the
 * lists are never walked by them (entities such as MsfStatus hash their batch).
 */
@Builder
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Entity
@Table(name = "batch")
public class Batch implements EntityInterface {

	/**
	 * Null until the row is inserted, when the database assigns it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id")
	private Long id;

	@Column(name = "created_at")
	private Timestamp createdAt;

	/**
	 * Stored by constant name.
	 */
	@Enumerated(EnumType.STRING)
	@Column(name = "status")
	private BatchStatusEnum status;

	/**
	 * The file this run reads. Several runs may read the same file.
	 */
	@ManyToOne
	@JoinColumn(name = "file_received_id")
	private FileReceived fileReceived;

	@JsonIgnore
	@Builder.Default
	@OneToMany(mappedBy = "batch")
	private List<IncomingRecord> incomingRecords = new ArrayList<>();

	@JsonIgnore
	@Builder.Default
	@OneToMany(mappedBy = "batch")
	private List<ErrorMessage> errorMessages = new ArrayList<>();

}
