/*
 * JPA static metamodel of ErrorMessage, which lets Criteria queries filter errors by batch,
 * incoming record, error type or message text and reach the prepared and validated data.
 */
package com.quareno.common.models;

import com.quareno.common.enums.ErrorEnum;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ErrorMessage.class)
public abstract class ErrorMessage_ {

	public static volatile SingularAttribute<ErrorMessage, IncomingRecord> incomingRecord;
	/**
	 * validatedData and preparedData share the EntityInterface type, which declares no members of
	 * its own.
	 */
	public static volatile SingularAttribute<ErrorMessage, EntityInterface> validatedData;
	public static volatile SingularAttribute<ErrorMessage, ErrorEnum> errorType;
	public static volatile SingularAttribute<ErrorMessage, Batch> batch;
	public static volatile SingularAttribute<ErrorMessage, EntityInterface> preparedData;
	public static volatile SingularAttribute<ErrorMessage, Long> id;
	public static volatile SingularAttribute<ErrorMessage, String> message;

	/**
	 * These hold the plain names of the same attributes, for string-based root.get calls.
	 */
	public static final String INCOMING_RECORD = "incomingRecord";
	public static final String VALIDATED_DATA = "validatedData";
	public static final String ERROR_TYPE = "errorType";
	public static final String BATCH = "batch";
	public static final String PREPARED_DATA = "preparedData";
	public static final String ID = "id";
	public static final String MESSAGE = "message";

}
