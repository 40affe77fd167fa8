/*
 * Describes the persistent attributes of GstvSignupStatus for JPA Criteria queries, pairing each
 * typed attribute handle with a string constant that holds the same attribute name. The JPA
 * provider assigns the static handles when the persistence unit starts, so they are null until
 * then, while the constants can be used at any time, for example in string-based paths or sort
 * keys. Each name must match the entity's field exactly, so renaming a field there means changing
 * both the handle and the constant here.
 */
package com.quareno.common.models.prepared;

import com.quareno.common.enums.PaymentMode;
import com.quareno.common.enums.TransactionMode;
import com.quareno.common.models.Batch;
import com.quareno.common.models.prepared.embeddables.BiTemporalData;

import java.sql.Time;
import java.time.LocalDate;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(GstvSignupStatus.class)
public abstract class GstvSignupStatus_ {

	/**
	 * The fields are volatile so that a value the provider writes at startup is seen by threads
	 * that read it later.
	 */
	public static volatile SingularAttribute<GstvSignupStatus, String> bankAccount;
	public static volatile SingularAttribute<GstvSignupStatus, String> bankCode;
	public static volatile SingularAttribute<GstvSignupStatus, BiTemporalData> biTemporalData;
	public static volatile SingularAttribute<GstvSignupStatus, PaymentMode> paymentMode;
	public static volatile SingularAttribute<GstvSignupStatus, TransactionMode> transactionMode;
	public static volatile SingularAttribute<GstvSignupStatus, Person> person;
	public static volatile SingularAttribute<GstvSignupStatus, Batch> batch;
	public static volatile SingularAttribute<GstvSignupStatus, Long> id;
	public static volatile SingularAttribute<GstvSignupStatus, Time> transactionTime;
	public static volatile SingularAttribute<GstvSignupStatus, LocalDate> transactionDate;
	public static volatile SingularAttribute<GstvSignupStatus, Boolean> isDonation;

	public static final String BANK_ACCOUNT = "bankAccount";
	public static final String BANK_CODE = "bankCode";
	public static final String BI_TEMPORAL_DATA = "biTemporalData";
	public static final String PAYMENT_MODE = "paymentMode";
	public static final String TRANSACTION_MODE = "transactionMode";
	public static final String PERSON = "person";
	public static final String BATCH = "batch";
	public static final String ID = "id";
	public static final String TRANSACTION_TIME = "transactionTime";
	public static final String TRANSACTION_DATE = "transactionDate";
	public static final String IS_DONATION = "isDonation";

}
