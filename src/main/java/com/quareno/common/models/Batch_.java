/*
 * JPA static metamodel of Batch, which exposes its id, status, creation time, source file and its
 * error and incoming-record lists to Criteria queries, both as typed attributes and as name
 * constants.
 */
package com.quareno.common.models;

import com.quareno.common.enums.BatchStatusEnum;

import java.sql.Timestamp;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Batch.class)
public abstract class Batch_ {

	public static volatile SingularAttribute<Batch, Timestamp> createdAt;
	/**
	 * These are collection attributes, so a query reaches them through a join, which yields a
	 * ListJoin rather than a simple path.
	 */
	public static volatile ListAttribute<Batch, ErrorMessage> errorMessages;
	public static volatile ListAttribute<Batch, IncomingRecord> incomingRecords;
	public static volatile SingularAttribute<Batch, FileReceived> fileReceived;
	public static volatile SingularAttribute<Batch, Long> id;
	public static volatile SingularAttribute<Batch, BatchStatusEnum> status;

	/**
	 * Each value must match its Batch field name.
	 */
	public static final String CREATED_AT = "createdAt";
	public static final String ERROR_MESSAGES = "errorMessages";
	public static final String INCOMING_RECORDS = "incomingRecords";
	public static final String FILE_RECEIVED = "fileReceived";
	public static final String ID = "id";
	public static final String STATUS = "status";

}
