/*
 * Maps one row of the total_house_hold_income table to a JPA entity for one person in one batch
 * and a given year. Each row holds an optional decimal amount, a required PchiTag value and
 * embedded bi-temporal columns. Lombok builds the accessors, a builder, equality over all fields
 * and the constructors JPA needs.
 */
package com.quareno.common.models.prepared;

import com.quareno.common.enums.PchiTag;
import com.quareno.common.models.Batch;
import com.quareno.common.models.EntityInterface;
import com.quareno.common.models.prepared.embeddables.BiTemporalData;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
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

@Entity
@Table(name = "total_house_hold_income")
@Getter
@Setter
@EqualsAndHashCode
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class TotalHouseHoldIncome implements EntityInterface {
  /**
   * With identity generation the id stays null until the insert runs and the database returns the
   * value.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  @Column(name = "id")
  private Long id;

  /**
   * Only bean validation requires this; the join column itself is not declared non-nullable,
   * unlike the person column.
   */
  @ManyToOne
  @JoinColumn(name = "batch_id")
  @NotNull
  private Batch batch;

  @ManyToOne
  @JoinColumn(name = "entity_key", nullable = false)
  @NotNull
  private Person person;

  /**
   * Held as a Short, so the year must fit in -32768 to 32767.
   */
  @NotNull
  @Column(name = "year")
  private Short year;

  /**
   * Optional, unlike the tag; eight digits after the decimal point leave eleven before it.
   */
  @Column(name = "pchi", columnDefinition = "NUMBER(19, 8)")
  private BigDecimal pchi;

  /**
   * Stored as the constant's name, so renaming an enum constant breaks reading existing rows,
   * while reordering the constants does not.
   */
  @NotNull
  @Enumerated(EnumType.STRING)
  @Column(name = "pchi_tag")
  private PchiTag pchiTag;

  /**
   * The embedded columns share this row.
   */
  @Embedded private BiTemporalData biTemporalData;
}
