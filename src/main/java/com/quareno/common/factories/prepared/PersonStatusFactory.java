/*
 * Creates PersonStatus test objects, either as a finished row tied to a batch or as a pre-filled
 * builder that callers can override before calling build().
 */
package com.quareno.common.factories.prepared;

import com.quareno.common.enums.PersonStatusTypeEnum;
import com.quareno.common.enums.RestrictedEnum;
import com.quareno.common.factories.AbstractFactory;
import com.quareno.common.models.Batch;
import com.quareno.common.models.prepared.Person;
import com.quareno.common.models.prepared.PersonStatus;

public class PersonStatusFactory extends AbstractFactory {

    /**
     * Builds its own Person inline with only the restricted flag set to NORMAL rather than using
     * PersonFactory, fixes the type to NO_INTERACTION and leaves bi-temporal data unset.
     */
    public static PersonStatus build(Batch batch) {

        Person person = Person.builder()
                .restricted(RestrictedEnum.NORMAL)
                .build();

        return PersonStatus.builder()
                .batch(batch)
                .person(person)
                .type(PersonStatusTypeEnum.NO_INTERACTION)
                .build();
    }

    public static PersonStatus.PersonStatusBuilder builder() {
        return PersonStatus.builder()
                .person(PersonFactory.build())
                .biTemporalData(BiTemporalDataFactory.build())
                .type(PersonStatusTypeEnum.values()[rand.nextInt(PersonStatusTypeEnum.values().length)]);
    }
}
