/*
 * Produces PersonPropertyId values that join a person, a property and bi-temporal data. The parts
 * come from PersonFactory, PropertyFactory and BiTemporalDataFactory unless the caller passes them
 * in. The no-argument build hands a fresh person and property to the two-argument build, which
 * adds fresh temporal data. builder stops before build, so a caller can still change any field.
 */
package com.quareno.common.factories.prepared.embeddables;

import com.quareno.common.factories.AbstractFactory;
import com.quareno.common.factories.prepared.BiTemporalDataFactory;
import com.quareno.common.factories.prepared.PersonFactory;
import com.quareno.common.factories.prepared.PropertyFactory;
import com.quareno.common.models.prepared.Person;
import com.quareno.common.models.prepared.Property;
import com.quareno.common.models.prepared.embeddables.BiTemporalData;
import com.quareno.common.models.prepared.embeddables.BusinessTemporalData;
import com.quareno.common.models.prepared.embeddables.PersonPropertyId;

import java.sql.Timestamp;

public class PersonPropertyIdFactory extends AbstractFactory {


  public static PersonPropertyId build() {
    return build(PersonFactory.build(),
            PropertyFactory.build());
  }

  /**
   * Returns the builder without calling build, with person, bi-temporal data and property already
   * set; calling a setter again replaces that preset value.
   */
  public static PersonPropertyId.PersonPropertyIdBuilder builder() {
    return PersonPropertyId
            .builder()
            .personEntity(PersonFactory.build())
            .biTemporalData(BiTemporalDataFactory.build())
            .propertyEntity(PropertyFactory.build());

  }

  /**
   * Only the bi-temporal data is set here, so person and property are not set by this method.
   */
  public static PersonPropertyId build(Timestamp validFrom, Timestamp validTill) {
    BiTemporalData biTemporalData = BiTemporalDataFactory.build();
    // The business window that BiTemporalDataFactory made is replaced by the given bounds.
    biTemporalData.setBusinessTemporalData(
            new BusinessTemporalData(validFrom, validTill));
    return PersonPropertyId.builder()
            .biTemporalData(biTemporalData)
            .build();
  }

  public static PersonPropertyId build(Person personEntity,
                                         Property propertyEntity,
                                         BiTemporalData biTemporalData) {

    // All three parts go in exactly as passed, with no defaults substituted.
    return PersonPropertyId
            .builder()
            .biTemporalData(biTemporalData)
            .personEntity(personEntity)
            .propertyEntity(propertyEntity)
            .build();
  }

  public static PersonPropertyId build(Person personEntity, Property propertyEntity) {
    return PersonPropertyId
            .builder()
            .personEntity(personEntity)
            .biTemporalData(BiTemporalDataFactory.build())
            .propertyEntity(propertyEntity)
            .build();
  }
}
