/*
 * Maps one row of person_property to an entity whose key is the embedded PersonPropertyId, with a
 * required batch and a required type. Instances come from the JPA no-arg constructor, from the
 * all-args constructor, or from the nested builder, which only forwards the fields it has
 * collected to that constructor. The getters and setters read and replace single fields without
 * checks.
 */
package com.quareno.common.models.prepared;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.quareno.common.enums.PersonPropertyTypeEnum;
import com.quareno.common.models.Batch;
import com.quareno.common.models.EntityInterface;
import com.quareno.common.models.prepared.embeddables.BiTemporalData;
import com.quareno.common.models.prepared.embeddables.PersonPropertyId;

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

@Entity
@Table(name = "person_property")
public class PersonProperty implements EntityInterface {
  /**
   * The composite key, which the overrides on biTemporalData leave as the only mapping that writes
   * valid_from, valid_till and entered.
   */
  @EmbeddedId
  private PersonPropertyId identifier;

  @ManyToOne
  @JoinColumn(name = "batch_id")
  @NotNull
  private Batch batch;

  /**
   * Stored as the enum constant's name, so renaming a PersonPropertyTypeEnum constant stops
   * existing rows from mapping to it.
   */
  @Column(name = "type")
  @Enumerated(EnumType.STRING)
  @NotNull
  private PersonPropertyTypeEnum type;

  /**
   * Excluded from JSON serialization.
   */
  // The key holds the same validity columns; this copy reads them.
  @AttributeOverride(name = "businessTemporalData.validFrom", column = @Column(name = "valid_from", insertable = false, updatable = false))
  @AttributeOverride(name = "businessTemporalData.validTill", column = @Column(name = "valid_till", insertable = false, updatable = false))
  @AttributeOverride(name = "dbTemporalData.entered", column = @Column(name = "entered", insertable = false, updatable = false))
  @JsonIgnore
  @Embedded
  private BiTemporalData biTemporalData;

  public PersonProperty(final PersonPropertyId identifier, final Batch batch, final PersonPropertyTypeEnum type, final BiTemporalData biTemporalData) {
    this.identifier = identifier;
    this.batch = batch;
    this.type = type;
    this.biTemporalData = biTemporalData;
  }

  public static PersonPropertyBuilder builder() {
    return new PersonPropertyBuilder();
  }

  public PersonPropertyId getIdentifier() {
    return this.identifier;
  }

  public Batch getBatch() {
    return this.batch;
  }

  public PersonPropertyTypeEnum getType() {
    return this.type;
  }

  public BiTemporalData getBiTemporalData() {
    return this.biTemporalData;
  }

  public void setIdentifier(final PersonPropertyId identifier) {
    this.identifier = identifier;
  }

  public void setBatch(final Batch batch) {
    this.batch = batch;
  }

  public void setType(final PersonPropertyTypeEnum type) {
    this.type = type;
  }

  /**
   * Replacing this value does not change the stored validity or entry times, because its columns
   * are marked insertable and updatable false.
   */
  public void setBiTemporalData(final BiTemporalData biTemporalData) {
    this.biTemporalData = biTemporalData;
  }

  /**
   * Required by JPA to instantiate the entity when it loads rows.
   */
  public PersonProperty() {
  }

  public static class PersonPropertyBuilder {
    private PersonPropertyId identifier;
    private Batch batch;
    private PersonPropertyTypeEnum type;
    private BiTemporalData biTemporalData;

    PersonPropertyBuilder() {
    }

    public PersonPropertyBuilder identifier(final PersonPropertyId identifier) {
      this.identifier = identifier;
      return this;
    }

    public PersonPropertyBuilder batch(final Batch batch) {
      this.batch = batch;
      return this;
    }

    public PersonPropertyBuilder type(final PersonPropertyTypeEnum type) {
      this.type = type;
      return this;
    }

    public PersonPropertyBuilder biTemporalData(final BiTemporalData biTemporalData) {
      this.biTemporalData = biTemporalData;
      return this;
    }

    /**
     * Performs no checks: unset fields stay null and are passed in constructor order as
     * identifier, batch, type, biTemporalData.
     */
    public PersonProperty build() {
      return new PersonProperty(this.identifier, this.batch, this.type, this.biTemporalData);
    }

    @Override
    public String toString() {
      return "PersonProperty.PersonPropertyBuilder(identifier=" + this.identifier + ", batch=" + this.batch + ", type=" + this.type + ", biTemporalData=" + this.biTemporalData + ")";
    }
  }
}
