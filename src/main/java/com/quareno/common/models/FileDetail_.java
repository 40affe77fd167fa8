/*
 * JPA static metamodel of FileDetail, which describes a file's layout settings, namely header,
 * body and footer sizes and the footer filler, along with its agency, type, frequency and list of
 * received files. Criteria queries use the volatile attributes once the provider fills them, and
 * use the string constants where a name is needed.
 */
package com.quareno.common.models;

import com.quareno.common.enums.AgencyEnum;
import com.quareno.common.enums.FileFrequencyEnum;
import com.quareno.common.enums.FileTypeEnum;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(FileDetail.class)
public abstract class FileDetail_ {

	public static volatile SingularAttribute<FileDetail, Integer> headerSize;
	public static volatile SingularAttribute<FileDetail, String> fileName;
	public static volatile SingularAttribute<FileDetail, AgencyEnum> agency;
	public static volatile SingularAttribute<FileDetail, Boolean> footer;
	public static volatile SingularAttribute<FileDetail, Integer> bodySize;
	public static volatile SingularAttribute<FileDetail, Boolean> header;
	public static volatile SingularAttribute<FileDetail, Integer> footerFillerSize;
	/**
	 * fileReceivedList is a ListAttribute, so a query reaches the received files through a join
	 * that gives one row per file.
	 */
	public static volatile ListAttribute<FileDetail, FileReceived> fileReceivedList;
	public static volatile SingularAttribute<FileDetail, Long> id;
	public static volatile SingularAttribute<FileDetail, FileTypeEnum> fileEnum;
	public static volatile SingularAttribute<FileDetail, Boolean> hasFooterFiller;
	/**
	 * agency, fileEnum and frequency are enum-typed, so predicates on them compare against enum
	 * constants, not strings.
	 */
	public static volatile SingularAttribute<FileDetail, FileFrequencyEnum> frequency;

	/**
	 * Each constant equals its attribute's field name, so renaming a FileDetail field means
	 * changing both.
	 */
	public static final String HEADER_SIZE = "headerSize";
	public static final String FILE_NAME = "fileName";
	public static final String AGENCY = "agency";
	public static final String FOOTER = "footer";
	public static final String BODY_SIZE = "bodySize";
	public static final String HEADER = "header";
	public static final String FOOTER_FILLER_SIZE = "footerFillerSize";
	public static final String FILE_RECEIVED_LIST = "fileReceivedList";
	public static final String ID = "id";
	public static final String FILE_ENUM = "fileEnum";
	public static final String HAS_FOOTER_FILLER = "hasFooterFiller";
	public static final String FREQUENCY = "frequency";

}
