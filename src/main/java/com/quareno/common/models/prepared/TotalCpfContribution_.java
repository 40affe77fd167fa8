/*
 * Static JPA metamodel for TotalCpfContribution, giving typed attribute references and plain
 * attribute-name strings for building criteria queries over its five persistent attributes.
 */
package com.quareno.common.models.prepared;

import com.quareno.common.models.Batch;
import com.quareno.common.models.prepared.embeddables.BiTemporalData;

import java.math.BigDecimal;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Each string constant must exactly match the entity's field name, because criteria paths resolve
 * attributes by that name.
 */
@StaticMetamodel(TotalCpfContribution.class)
public abstract class TotalCpfContribution_ {
  /** Attribute name for biTemporalData. */
  public static final String BI_TEMPORAL_DATA = "biTemporalData";
  /** Attribute name for person. */
  public static final String PERSON = "person";
  /** Attribute name for batch. */
  public static final String BATCH = "batch";
  /** Attribute name for id. */
  public static final String ID = "id";
  /** Attribute name for tccAsAtAge55. */
  public static final String TCC_AS_AT_AGE55 = "tccAsAtAge55";
  /**
   * The persistence provider assigns these fields when the persistence unit starts, and they stay
   * null before then.
   */
  public static volatile SingularAttribute<TotalCpfContribution, BiTemporalData> biTemporalData;
  public static volatile SingularAttribute<TotalCpfContribution, Person> person;
  public static volatile SingularAttribute<TotalCpfContribution, Batch> batch;
  public static volatile SingularAttribute<TotalCpfContribution, Long> id;
  public static volatile SingularAttribute<TotalCpfContribution, BigDecimal> tccAsAtAge55;
}
