/*
 * Maps a row of person_relationship to an entity keyed by the embedded PersonRelationshipId,
 * recording a required batch, effective date and relationship type. Lombok generates its
 * accessors, its builder, both constructors, and field-wise equals and hashCode. As in
 * PersonProperty, the validity columns are shared between the key and a read-only embedded copy.
 */
package com.quareno.common.models.prepared;

import com.quareno.common.enums.PersonRelationshipType;
import com.quareno.common.models.Batch;
import com.quareno.common.models.EntityInterface;
import com.quareno.common.models.prepared.embeddables.BiTemporalData;
import com.quareno.common.models.prepared.embeddables.PersonRelationshipId;

import java.sql.Timestamp;

import javax.persistence.AttributeOverride;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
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

import org.hibernate.annotations.Check;

/**
 * The check constraint is added to the table when Hibernate generates the schema. It limits
 * relationship_type to five names, so a PersonRelationshipType constant outside them fails on
 * insert.
 */
@Entity
@Table(name = "person_relationship")
@Check(constraints = "relationship_type IN ('SINGLE', 'MARRIED', 'SEPARATED', 'RECONCILED', 'DIVORCED')")
@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode
public class PersonRelationship implements EntityInterface {
  @EmbeddedId
  private PersonRelationshipId identifier;

  @ManyToOne
  @JoinColumn(name = "batch_id")
  @NotNull
  private Batch batch;

  @NotNull
  @Column(name = "effective_date")
  private Timestamp effectiveDate;

  /**
   * Stored by name, and every name used must appear in the table's check constraint.
   */
  @NotNull
  @Enumerated(EnumType.STRING)
  @Column(name = "relationship_type")
  private PersonRelationshipType relationshipType;

  // The key holds the same validity columns; this copy reads them.
  @AttributeOverride(name = "businessTemporalData.validFrom", column = @Column(name = "valid_from", insertable = false, updatable = false))
  @AttributeOverride(name = "businessTemporalData.validTill", column = @Column(name = "valid_till", insertable = false, updatable = false))
  @AttributeOverride(name = "dbTemporalData.entered", column = @Column(name = "entered", insertable = false, updatable = false))
  @Embedded
  private BiTemporalData biTemporalData;
}
