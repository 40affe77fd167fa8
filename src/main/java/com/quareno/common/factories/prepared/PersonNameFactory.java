/*
 * Builds PersonName test entities with a generated name, batch, person and default bitemporal
 * data, or a builder preset with a new person and name.
 */
package com.quareno.common.factories.prepared;

import com.quareno.common.enums.RestrictedEnum;
import com.quareno.common.factories.AbstractFactory;
import com.quareno.common.models.Batch;
import com.quareno.common.models.prepared.Person;
import com.quareno.common.models.prepared.PersonName;
import com.quareno.common.util.CDFaker;

import java.util.ArrayList;
import java.util.List;

public class PersonNameFactory extends AbstractFactory {
	/**
	 * Creates an unsaved Person with NORMAL restriction and passes it on.
	 */
	public static PersonName build(Batch batch) {
		Person person = Person.builder()
				.restricted(RestrictedEnum.NORMAL)
				.build();
		return build(batch, person);
	}

	public static PersonName build(Batch batch, Person person) {
		return PersonName.builder()
				.name(CDFaker.name())
				.batch(batch)
				.person(person)
				.biTemporalData(BiTemporalDataFactory.build())
				.build();
	}

	/**
	 * Uses the first size persons in order; personList shorter than size makes get(i) throw.
	 */
	public static List<PersonName> build(Batch batch, List<Person> personList, int size) {
		List<PersonName> list = new ArrayList<>();
		for (int i = 0; i < size; i++) {
			list.add(build(batch, personList.get(i)));
		}
		return list;
	}

	public static PersonName.PersonNameBuilder builder() {
		return PersonName.builder()
				.person(PersonFactory.build())
				.biTemporalData(BiTemporalDataFactory.build())
				.name(faker.name().name());
	}
}
