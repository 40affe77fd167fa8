/*
 * Builds PersonProperty link entities, whose identifier pairs a person, a property and bitemporal
 * data. build() creates all three parts. The batch overload adds a batch to that result
 * afterwards.
 */
package com.quareno.common.factories.prepared;

import com.quareno.common.enums.PersonPropertyTypeEnum;
import com.quareno.common.factories.AbstractFactory;
import com.quareno.common.factories.prepared.embeddables.PersonPropertyIdFactory;
import com.quareno.common.models.Batch;
import com.quareno.common.models.prepared.Person;
import com.quareno.common.models.prepared.PersonProperty;
import com.quareno.common.models.prepared.Property;
import com.quareno.common.models.prepared.embeddables.BiTemporalData;
import com.quareno.common.models.prepared.embeddables.PersonPropertyId;
import com.quareno.common.util.CDFaker;

import java.util.ArrayList;
import java.util.List;

public class PersonPropertyFactory extends AbstractFactory {
	/**
	 * The same BiTemporalData object goes into both the identifier and the row, so a change to one
	 * is seen by the other.
	 */
	public static PersonProperty build() {
		Person person = PersonFactory.build();
		Property property = PropertyFactory.build();
		BiTemporalData biTemporalData = BiTemporalDataFactory.build();

		PersonPropertyId personPropertyId = PersonPropertyId.builder()
				.personEntity(person)
				.propertyEntity(property)
				.biTemporalData(biTemporalData)
				.build();

		return PersonProperty.builder()
				.identifier(personPropertyId)
				.type(CDFaker.randomItemFromArray(PersonPropertyTypeEnum.values()))
				.biTemporalData(biTemporalData)
				.build();
	}

	/**
	 * The batch is set after build() through the setter, since build() has no batch parameter.
	 */
	public static PersonProperty build(Batch batch) {
		PersonProperty personProperty = build();
		personProperty.setBatch(batch);
		return personProperty;
	}

	/**
	 * Each element has its own new person and property.
	 */
	public static List<PersonProperty> build(int size) {
		List<PersonProperty> list = new ArrayList<>();
		for (int i = 0; i < size; i++) {
			list.add(build());
		}
		return list;
	}

	/**
	 * Sets no batch. The identifier comes from PersonPropertyIdFactory; the builders copy the
	 * row's bitemporal data into the identifier they set.
	 */
	public static PersonProperty.PersonPropertyBuilder builder() {
		return PersonProperty.builder()
				.biTemporalData(BiTemporalDataFactory.build())
				.type(PersonPropertyTypeEnum.values()[rand.nextInt(PersonPropertyTypeEnum.values().length)])
				.identifier(PersonPropertyIdFactory.build());
	}
}
