package com.quareno.common.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.quareno.common.enums.AgencyEnum;
import com.quareno.common.enums.FileFrequencyEnum;
import com.quareno.common.enums.FileTypeEnum;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The layout of one kind of incoming file: its agency, type, frequency, and whether it has a
 * header, a footer and a footer filler, with their sizes. {@code fileName} is the name prefix that
 * {@code FileDetailJpaRepo.findByFileNameLike} matches incoming file names against.
 *
 * <p>Sizes and flags are wrappers, so a null column reads back as null.
 */
@Builder
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Entity
@Table(name = "file_detail")
public class FileDetail implements EntityInterface {

	/**
	 * Null until the row is inserted, when the database assigns it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id")
	private Long id;

	@Column(name = "file_name")
	private String fileName;

	@Enumerated(EnumType.STRING)
	@Column(name = "agency")
	private AgencyEnum agency;

	@Enumerated(EnumType.STRING)
	@Column(name = "file_enum")
	private FileTypeEnum fileEnum;

	@Enumerated(EnumType.STRING)
	@Column(name = "frequency")
	private FileFrequencyEnum frequency;

	@Column(name = "header")
	private Boolean header;

	@Column(name = "footer")
	private Boolean footer;

	@Column(name = "has_footer_filler")
	private Boolean hasFooterFiller;

	@Column(name = "header_size")
	private Integer headerSize;

	@Column(name = "body_size")
	private Integer bodySize;

	@Column(name = "footer_filler_size")
	private Integer footerFillerSize;

	@JsonIgnore
	@Builder.Default
	@OneToMany(mappedBy = "fileDetail")
	private List<FileReceived> fileReceivedList = new ArrayList<>();

}
