/*
 * Static JPA metamodel for TotalHouseHoldIncome, exposing each of its seven persistent attributes
 * both as a name string and as a typed SingularAttribute for criteria queries.
 */
package com.quareno.common.models.prepared;

import com.quareno.common.enums.PchiTag;
import com.quareno.common.models.Batch;
import com.quareno.common.models.prepared.embeddables.BiTemporalData;

import java.math.BigDecimal;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * The string constants repeat the entity's field names, so renaming a field in
 * TotalHouseHoldIncome means updating its constant and attribute here too, or criteria paths fail
 * to resolve.
 */
@StaticMetamodel(TotalHouseHoldIncome.class)
public abstract class TotalHouseHoldIncome_ {
  /** Attribute name for pchi. */
  public static final String PCHI = "pchi";
  /** Attribute name for pchiTag. */
  public static final String PCHI_TAG = "pchiTag";
  /** Attribute name for biTemporalData. */
  public static final String BI_TEMPORAL_DATA = "biTemporalData";
  /** Attribute name for year. */
  public static final String YEAR = "year";
  /** Attribute name for person. */
  public static final String PERSON = "person";
  /** Attribute name for batch. */
  public static final String BATCH = "batch";
  /** Attribute name for id. */
  public static final String ID = "id";
  /**
   * No code here assigns these fields; the persistence provider fills them in when the persistence
   * unit starts.
   */
  public static volatile SingularAttribute<TotalHouseHoldIncome, BigDecimal> pchi;
  public static volatile SingularAttribute<TotalHouseHoldIncome, PchiTag> pchiTag;
  public static volatile SingularAttribute<TotalHouseHoldIncome, BiTemporalData> biTemporalData;
  /**
   * Typed as Short to match the entity's year field, so criteria comparisons on year take Short
   * values.
   */
  public static volatile SingularAttribute<TotalHouseHoldIncome, Short> year;
  public static volatile SingularAttribute<TotalHouseHoldIncome, Person> person;
  public static volatile SingularAttribute<TotalHouseHoldIncome, Batch> batch;
  public static volatile SingularAttribute<TotalHouseHoldIncome, Long> id;
}
