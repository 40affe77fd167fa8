/*
 * JPA static metamodel for TotalNetTradeIncome, giving typed attribute handles for Criteria
 * queries. The persistence provider fills the volatile fields when the persistence unit starts, so
 * they are null before then. The string constants carry the same attribute names for string-keyed
 * path lookups.
 */
package com.quareno.common.models.prepared;

import com.quareno.common.enums.NTIAtAge45To55;
import com.quareno.common.models.Batch;
import com.quareno.common.models.prepared.embeddables.BiTemporalData;

import java.math.BigDecimal;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(TotalNetTradeIncome.class)
public abstract class TotalNetTradeIncome_ {
    /**
     * Each handle is typed by owner and value type, so a query path built from it, such as a path
     * to totalNti, yields a BigDecimal expression.
     */
    public static volatile SingularAttribute<TotalNetTradeIncome, BiTemporalData> biTemporalData;
    public static volatile SingularAttribute<TotalNetTradeIncome, Person> person;
    public static volatile SingularAttribute<TotalNetTradeIncome, Batch> batch;
    public static volatile SingularAttribute<TotalNetTradeIncome, BigDecimal> totalNti;
    public static volatile SingularAttribute<TotalNetTradeIncome, Short> totalNtiYear;
    public static volatile SingularAttribute<TotalNetTradeIncome, Long> id;
    public static volatile SingularAttribute<TotalNetTradeIncome, NTIAtAge45To55> ntiAtAge45To55;

    /**
     * Each value must match the entity field name exactly, so renaming a field means changing its
     * constant too.
     */
    public static final String BI_TEMPORAL_DATA = "biTemporalData";
    public static final String PERSON = "person";
    public static final String BATCH = "batch";
    public static final String TOTAL_NTI = "totalNti";
    public static final String TOTAL_NTI_YEAR = "totalNtiYear";
    public static final String ID = "id";
    /**
     * The constant's spelling differs from the field's, but its value is the exact field name.
     */
    public static final String NTI_AT_AGE45_TO55 = "ntiAtAge45To55";
}
