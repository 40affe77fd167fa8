/*
 * Builds OptOut test entities with default bitemporal data and a random scheme type.
 */
package com.quareno.common.factories.prepared;

import com.quareno.common.enums.SchemeType;
import com.quareno.common.factories.AbstractFactory;
import com.quareno.common.models.prepared.OptOut;
import com.quareno.common.models.prepared.Person;
import com.quareno.common.models.prepared.PersonId;

public class OptOutFactory extends AbstractFactory {
	/**
	 * Delegates in sequence: a new PersonId is built, then its person is read and passed on.
	 */
	public static OptOut build() {
		return build(PersonIdFactory.build());
	}

	public static OptOut build(PersonId personId) {
		return build(personId.getPerson());
	}

	public static OptOut build(Person person) {
		return OptOut.builder()
				.person(person)
				.biTemporalData(BiTemporalDataFactory.build())
				.type(SchemeType.values()[rand.nextInt(SchemeType.values().length)])
				.build();
	}

	/**
	 * Unlike build(Person), it creates its own person through PersonFactory and leaves build() to
	 * the caller.
	 */
	public static OptOut.OptOutBuilder builder() {
		return OptOut.builder().
				person(PersonFactory.build()).
				biTemporalData(BiTemporalDataFactory.build())
				.type(SchemeType.values()[rand.nextInt(SchemeType.values().length)]);
	}
}
