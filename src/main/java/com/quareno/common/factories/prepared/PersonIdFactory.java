/*
 * Builds PersonId test entities. Those from build() have a generated NRIC and validity from year 1
 * to Constants.INFINITE_LOCAL_DATE_TIME. Those from the parameterised methods use the caller's id,
 * person and type, with validity either open-ended or ending 1 January 2000. The list methods take
 * parallel lists indexed together.
 */
package com.quareno.common.factories.prepared;

import com.quareno.common.Constants;
import com.quareno.common.enums.PersonIdTypeEnum;
import com.quareno.common.factories.AbstractFactory;
import com.quareno.common.models.prepared.Person;
import com.quareno.common.models.prepared.PersonId;
import com.quareno.common.models.prepared.embeddables.BiTemporalData;
import com.quareno.common.util.CDFaker;
import com.quareno.common.util.DateUtil;

import java.sql.Timestamp;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class PersonIdFactory extends AbstractFactory {
	/**
	 * Sets no person; the bitemporal range comes from BiTemporalDataFactory with explicit start
	 * and end.
	 */
	public static PersonId build() {
		return PersonId.builder()
				.naturalId(CDFaker.validNric())
				.personIdType(PersonIdTypeEnum.NRIC)
				.biTemporalData(BiTemporalDataFactory.build(DateUtil.beginningOfDayToTimestamp(LocalDate.of(1, 1, 1)),
						Timestamp.valueOf(Constants.INFINITE_LOCAL_DATE_TIME)))
				.build();
	}

	public static List<PersonId> build(int size) {
		List<PersonId> list = new ArrayList<>();
		for (int i = 0; i < size; i++) {
			list.add(build());
		}
		return list;
	}

	/**
	 * A new BiTemporalData is used only as the receiver; the single-argument generator sets just
	 * the start, the first day of year 1.
	 */
	public static PersonId build(String naturalId, Person person, PersonIdTypeEnum personIdType) {
		BiTemporalData biTemporalData = new BiTemporalData();

		return PersonId.builder()
				.person(person)
				.naturalId(naturalId)
				.personIdType(personIdType)
				.biTemporalData(biTemporalData.generateNewBiTemporalData(DateUtil.beginningOfDayToTimestamp(LocalDate.of(1, 1, 1))))
				.build();
	}

	/**
	 * Validity is limited to the span from 1 January of year 1 to 1 January 2000, for cases
	 * needing an expired identifier.
	 */
	public static PersonId buildWithFiniteBiTemporalData(String naturalId, Person person, PersonIdTypeEnum personIdType) {
		BiTemporalData biTemporalData = new BiTemporalData();

		return PersonId.builder()
				.person(person)
				.naturalId(naturalId)
				.personIdType(personIdType)
				.biTemporalData(biTemporalData.generateNewBiTemporalData(DateUtil.beginningOfDayToTimestamp(LocalDate.of(1, 1, 1)), DateUtil.beginningOfDayToTimestamp(LocalDate.of(2000, 1, 1))))
				.build();
	}

	/**
	 * The loop runs to size, not to the list lengths; each of the three lists must hold at least
	 * size elements, or get(i) throws.
	 */
	public static List<PersonId> build(List<String> naturalIdList, List<Person> personList,
			List<PersonIdTypeEnum> personIdTypeList, int size) {
		List<PersonId> list = new ArrayList<>();
		for (int i = 0; i < size; i++) {
			list.add(build(naturalIdList.get(i), personList.get(i), personIdTypeList.get(i)));
		}
		return list;
	}

	/**
	 * Same index pairing and length rule as the open-ended list overload.
	 */
	public static List<PersonId> buildWithFiniteBiTemporalData(List<String> naturalIdList, List<Person> personList,
														 List<PersonIdTypeEnum> personIdTypeList, int size) {
		List<PersonId> list = new ArrayList<>();
		for (int i = 0; i < size; i++) {
			list.add(buildWithFiniteBiTemporalData(naturalIdList.get(i), personList.get(i), personIdTypeList.get(i)));
		}
		return list;
	}

	/**
	 * The natural id is a random lorem word, not an NRIC, and the type is any PersonIdTypeEnum
	 * value.
	 */
	public static PersonId.PersonIdBuilder builder() {
		return PersonId.builder()
				.person(PersonFactory.build())
				.biTemporalData(BiTemporalDataFactory.build())
				.naturalId(faker.lorem().word())
				.personIdType(PersonIdTypeEnum.values()[faker.random().nextInt(PersonIdTypeEnum.values().length)]);
	}
}
