/*
 * Builds Nationality test entities with a random nationality, citizenship attained on 1 January
 * 2000 and no renunciation. The build methods give validity from the start of year 1 to
 * Constants.INFINITE_LOCAL_DATE_TIME. builder() uses default bitemporal data and a new person
 * instead, and leaves the dates unset.
 */
package com.quareno.common.factories.prepared;

import com.quareno.common.Constants;
import com.quareno.common.enums.NationalityEnum;
import com.quareno.common.factories.AbstractFactory;
import com.quareno.common.models.Batch;
import com.quareno.common.models.prepared.Nationality;
import com.quareno.common.models.prepared.Person;
import com.quareno.common.util.CDFaker;
import com.quareno.common.util.DateUtil;

import java.sql.Timestamp;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class NationalityFactory extends AbstractFactory {
	/**
	 * Sets neither batch nor person, so the caller must attach them before the entity is linked.
	 */
	public static Nationality build() {
		return Nationality.builder()
				.nationality(CDFaker.randomItemFromArray(NationalityEnum.values()))
				.citizenshipAttainmentDate(Timestamp.valueOf(LocalDate.of(2000, 1, 1).atStartOfDay()))
				.citizenshipRenunciationDate(null)
				.biTemporalData(
						BiTemporalDataFactory.build(DateUtil.beginningOfDayToTimestamp(LocalDate.of(1, 1, 1)), Timestamp.valueOf(
								Constants.INFINITE_LOCAL_DATE_TIME)))
				.build();
	}

	/**
	 * Same values as build(), plus the given batch and person.
	 */
	public static Nationality build(Batch batch, Person person) {
		return Nationality.builder()
				.batch(batch)
				.person(person)
				.citizenshipAttainmentDate(Timestamp.valueOf(LocalDate.of(2000, 1, 1).atStartOfDay()))
				.nationality(CDFaker.randomItemFromArray(NationalityEnum.values()))
				.citizenshipRenunciationDate(null)
				.biTemporalData(
						BiTemporalDataFactory.build(DateUtil.beginningOfDayToTimestamp(LocalDate.of(1, 1, 1)), Timestamp.valueOf(
								Constants.INFINITE_LOCAL_DATE_TIME)))
				.build();
	}


	/**
	 * Each element is an independent build() result; size of zero or less gives an empty list.
	 */
	public static List<Nationality> build(int size) {
		List<Nationality> list = new ArrayList<>();
		for (int i = 0; i < size; i++) {
			list.add(build());
		}
		return list;
	}

	/**
	 * No batch or citizenship dates are set.
	 */
	public static Nationality.NationalityBuilder builder() {
		return Nationality.builder().
				person(PersonFactory.build()).
				biTemporalData(BiTemporalDataFactory.build())
				.nationality(NationalityEnum.values()[rand.nextInt(NationalityEnum.values().length)]);
	}
}
