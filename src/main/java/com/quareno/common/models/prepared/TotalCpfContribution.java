/*
 * Maps one row of the total_cpf_contribution table to a JPA entity. Each row records, for one
 * person within one batch, a required decimal amount as at age 55, plus embedded bi-temporal
 * columns. Lombok generates the accessors, a builder and both constructors, and JPA uses the
 * no-argument one to create the rows it loads.
 */
package com.quareno.common.models.prepared;

import com.quareno.common.models.Batch;
import com.quareno.common.models.EntityInterface;
import com.quareno.common.models.prepared.embeddables.BiTemporalData;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Equality and hash code are generated over every field, so two instances are equal only when id,
 * batch, person, amount and temporal data all match.
 */
@Entity
@Table(name = "total_cpf_contribution")
@Getter
@Setter
@EqualsAndHashCode
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class TotalCpfContribution implements EntityInterface {
  /** the id of the total cpf contribution. */
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  @Column(name = "id")
  private Long id;

  /** the batch this person is part of. */
  @ManyToOne
  @JoinColumn(name = "batch_id")
  @NotNull
  private Batch batch;

  /** the person this contribution belongs to. */
  @ManyToOne
  @JoinColumn(name = "entity_key", nullable = false)
  @NotNull
  private Person person;

  /** the total cpf contribution as at age 55. */
  @NotNull
  @Column(name = "tcc_as_at_age_55", columnDefinition = "NUMBER(19, 8)")
  private BigDecimal tccAsAtAge55;

  /**
   * The embeddable's columns are stored in this same table row, not in a separate table.
   */
  @Embedded private BiTemporalData biTemporalData;
}
