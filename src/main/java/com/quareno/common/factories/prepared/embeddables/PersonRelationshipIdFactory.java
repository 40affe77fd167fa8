/*
 * Produces PersonRelationshipId values that link two persons under bi-temporal data. The parts
 * come from PersonFactory and BiTemporalDataFactory unless the caller supplies them. The
 * no-argument build makes two separate persons for the two ends.
 */
package com.quareno.common.factories.prepared.embeddables;

import com.quareno.common.factories.AbstractFactory;
import com.quareno.common.factories.prepared.BiTemporalDataFactory;
import com.quareno.common.factories.prepared.PersonFactory;
import com.quareno.common.models.prepared.Person;
import com.quareno.common.models.prepared.embeddables.BiTemporalData;
import com.quareno.common.models.prepared.embeddables.BusinessTemporalData;
import com.quareno.common.models.prepared.embeddables.PersonRelationshipId;

import java.sql.Timestamp;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class PersonRelationshipIdFactory extends AbstractFactory {


  public static PersonRelationshipId build() {
    return PersonRelationshipId
        .builder()
        .biTemporalData(BiTemporalDataFactory.build())
        .fromPerson(PersonFactory.build())
        .toPerson(PersonFactory.build())
        .build();
  }


  /**
   * Only the bi-temporal data is set, with its business window overwritten by the given bounds;
   * neither person is set by this method.
   */
  public static PersonRelationshipId build(
          Timestamp validFrom, Timestamp validTill) {
    BiTemporalData biTemporalData = BiTemporalDataFactory.build();
    biTemporalData.setBusinessTemporalData(
            new BusinessTemporalData(validFrom, validTill));
    return PersonRelationshipId.builder()
            .biTemporalData(biTemporalData)
            .build();
  }

  public static PersonRelationshipId build(Person fromPerson,
                                            Person toPerson,
                                            BiTemporalData biTemporalData) {

    // Arguments go in unchanged, so passing the same Person twice links a person to itself.
    return PersonRelationshipId
            .builder()
            .biTemporalData(biTemporalData)
            .fromPerson(fromPerson)
            .toPerson(toPerson)
            .build();
  }
}
