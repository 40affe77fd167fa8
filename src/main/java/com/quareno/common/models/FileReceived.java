/*
 * Maps the file_received table, one row per arrived file with its path, size, hash and arrival
 * time. Each row points many-to-one at the FileDetail layout that matched it, and Batch rows point
 * back at it. Lombok generates the accessors, the constructors and a builder.
 */
package com.quareno.common.models;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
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
 * A file as it arrived, described by its {@link FileDetail}. {@code batches} is the inverse side of
 * {@link Batch#getFileReceived()}; the repositories query through it
 * ({@code findTopByBatchesOrderByReceivedTimestampDesc}, {@code findAllByBatchesIn}).
 */
@Builder
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Entity
@Table(name = "file_received")
public class FileReceived implements EntityInterface {

	/**
	 * Null until the insert, when the database assigns it (IDENTITY).
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id")
	private Long id;

	@Column(name = "file_path")
	private String filePath;

	@Column(name = "file_size")
	private Double fileSize;

	@Column(name = "hash")
	private String hash;

	@Column(name = "received_timestamp")
	private Timestamp receivedTimestamp;

	/**
	 * Owning side of FileDetail.fileReceivedList. Only this join column stores the link, so set it
	 * rather than adding to that list.
	 */
	@ManyToOne
	@JoinColumn(name = "file_detail_id")
	private FileDetail fileDetail;

	@JsonIgnore
	@Builder.Default
	@OneToMany(mappedBy = "fileReceived")
	private List<Batch> batches = new ArrayList<>();

}
