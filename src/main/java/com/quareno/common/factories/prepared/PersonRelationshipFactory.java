/*
 * Builds PersonRelationship test entities with an identifier from PersonRelationshipIdFactory,
 * effective date at the start of year 1 and a random relationship type.
 */
package com.quareno.common.factories.prepared;

import com.quareno.common.enums.PersonRelationshipType;
import com.quareno.common.factories.AbstractFactory;
import com.quareno.common.factories.prepared.embeddables.PersonRelationshipIdFactory;
import com.quareno.common.models.prepared.PersonRelationship;
import com.quareno.common.models.prepared.embeddables.PersonRelationshipId;

import java.time.LocalDate;

public class PersonRelationshipFactory extends AbstractFactory {
	/**
	 * No bitemporal data is set on the row itself.
	 */
	public static PersonRelationship build() {
		return PersonRelationship.builder()
				.identifier(PersonRelationshipIdFactory.build())
				.effectiveDate(toTimestamp(LocalDate.of(1, 1, 1)))
				.relationshipType(PersonRelationshipType.values()[rand.nextInt(PersonRelationshipType.values().length)])
				.build();
	}

	/**
	 * identifier is set twice on the builder; the later call wins, so the result carries the given
	 * id, and the generated one is discarded.
	 */
	public static PersonRelationship build(PersonRelationshipId personRelationshipId) {
		return PersonRelationship.builder()
				.identifier(PersonRelationshipIdFactory.build())
				.effectiveDate(toTimestamp(LocalDate.of(1, 1, 1)))
				.relationshipType(PersonRelationshipType.values()[rand.nextInt(PersonRelationshipType.values().length)])
				.identifier(personRelationshipId)
				.build();
	}

	/**
	 * Same defaults as build(), plus bitemporal data on the row, which addSpouseEntity copies into
	 * the identifiers it builds; left open for callers to override before build().
	 */
	public static PersonRelationship.PersonRelationshipBuilder builder() {
		return PersonRelationship.builder()
				.biTemporalData(BiTemporalDataFactory.build())
				.identifier(PersonRelationshipIdFactory.build())
				.effectiveDate(toTimestamp(LocalDate.of(1, 1, 1)))
				.relationshipType(PersonRelationshipType.values()[rand.nextInt(PersonRelationshipType.values().length)]);
	}
}
