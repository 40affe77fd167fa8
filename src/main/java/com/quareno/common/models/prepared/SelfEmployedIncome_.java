/*
 * Static metamodel for SelfEmployedIncome that gives Criteria API queries typed handles to each of
 * its thirteen persistent attributes and repeats their names as string constants. The JPA provider
 * fills the volatile attribute fields when the persistence unit starts, so they are null before
 * then. Each name must match a field of the entity exactly.
 */
package com.quareno.common.models.prepared;

import com.quareno.common.enums.IncomeSource;
import com.quareno.common.enums.MedisaveLiabilityStatus;
import com.quareno.common.enums.WorkStatusTag;
import com.quareno.common.models.Batch;
import com.quareno.common.models.prepared.embeddables.BiTemporalData;

import java.math.BigDecimal;
import java.sql.Timestamp;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Abstract and made only of static members, so it is never instantiated.
 */
@StaticMetamodel(SelfEmployedIncome.class)
public abstract class SelfEmployedIncome_ {

    /**
     * Volatile so that values the provider writes at startup are visible to threads that build
     * queries later.
     */
    public static volatile SingularAttribute<SelfEmployedIncome, Batch> batch;
    public static volatile SingularAttribute<SelfEmployedIncome, BigDecimal> medisaveLiability;
    public static volatile SingularAttribute<SelfEmployedIncome, Timestamp> cpfbDateReceived;
    public static volatile SingularAttribute<SelfEmployedIncome, Timestamp> transactionDate;
    public static volatile SingularAttribute<SelfEmployedIncome, MedisaveLiabilityStatus> medisaveLiabilityStatus;
    public static volatile SingularAttribute<SelfEmployedIncome, Timestamp> externalDateReceived;
    public static volatile SingularAttribute<SelfEmployedIncome, WorkStatusTag> workStatusTag;
    public static volatile SingularAttribute<SelfEmployedIncome, BigDecimal> netTradeIncome;
    public static volatile SingularAttribute<SelfEmployedIncome, BiTemporalData> biTemporalData;
    public static volatile SingularAttribute<SelfEmployedIncome, Person> person;
    public static volatile SingularAttribute<SelfEmployedIncome, Long> id;
    public static volatile SingularAttribute<SelfEmployedIncome, IncomeSource> incomeSource;
    public static volatile SingularAttribute<SelfEmployedIncome, Short> workYear;

    /**
     * Plain attribute names for APIs that take a name instead of a typed attribute; renaming an
     * entity field needs a matching change here and in the typed field above.
     */
    public static final String BATCH = "batch";
    public static final String MEDISAVE_LIABILITY = "medisaveLiability";
    public static final String CPFB_DATE_RECEIVED = "cpfbDateReceived";
    public static final String TRANSACTION_DATE = "transactionDate";
    public static final String MEDISAVE_LIABILITY_STATUS = "medisaveLiabilityStatus";
    public static final String EXTERNAL_DATE_RECEIVED = "externalDateReceived";
    public static final String WORK_STATUS_TAG = "workStatusTag";
    public static final String NET_TRADE_INCOME = "netTradeIncome";
    public static final String BI_TEMPORAL_DATA = "biTemporalData";
    public static final String PERSON = "person";
    public static final String ID = "id";
    public static final String INCOME_SOURCE = "incomeSource";
    public static final String WORK_YEAR = "workYear";
}
