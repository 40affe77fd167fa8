/*
 * Builds PersonDetail test entities with a random birth date, a random gender and an NRIC not
 * marked cancelled. About half of the build results also get a death date derived from the birth
 * date. The batch-only path makes a new unsaved Person with NORMAL restriction. The other path
 * takes the person from the caller.
 */
package com.quareno.common.factories.prepared;

import com.quareno.common.enums.Gender;
import com.quareno.common.enums.RestrictedEnum;
import com.quareno.common.factories.AbstractFactory;
import com.quareno.common.models.Batch;
import com.quareno.common.models.prepared.Person;
import com.quareno.common.models.prepared.PersonDetail;
import com.quareno.common.models.prepared.PersonId;
import com.quareno.common.util.CDFaker;

import java.sql.Timestamp;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class PersonDetailFactory extends AbstractFactory {
	public static PersonDetail build(Batch batch) {
		// Birth date is today moved back by random days, months and years, so it never lies after
		// today.
		LocalDate dateOfBirth =
				LocalDate.now().minusDays(faker.random().nextInt(31)).minusMonths(faker.random().nextInt(12)).minusYears(
						faker.random().nextInt(100));
		// The coin flip decides whether the person has a death date; when one is set, it is the
		// birth date moved forward by random days, months and years.
		LocalDate dateOfDeath = faker.random().nextBoolean() ? null :
				dateOfBirth.plusDays(faker.random().nextInt(30)).plusMonths(faker.random().nextInt(12))
						.plusYears(faker.random().nextInt(90));

		// A new Person with only the restriction set; it is not saved here.
		Person person = Person.builder()
				.restricted(RestrictedEnum.NORMAL)
				.build();

		PersonDetail personDetail = PersonDetail.builder()
				.batch(batch)
				.dateOfBirth(Timestamp.valueOf(dateOfBirth.atStartOfDay()))
				.gender(Gender.fromString(CDFaker.gender()))
				.isNricCancelled(false)
				.person(person)
				.biTemporalData(BiTemporalDataFactory.build())
				.build();
		// Example: a death date of 10 May 2020 becomes 2020-05-10 23:59:59.
		if (dateOfDeath != null) {
			//Setting dateOfDeath to the last second of the day
			personDetail.setDateOfDeath(Timestamp.valueOf(dateOfDeath.plusDays(1).atStartOfDay().minusSeconds(1)));
		}

		return personDetail;
	}

	public static List<PersonDetail> build(Batch batch, int size) {
		List<PersonDetail> list = new ArrayList<>();
		for (int i = 0; i < size; i++) {
			list.add(build(batch));
		}
		return list;
	}

	/**
	 * The day is capped at 28, so any month gives a valid date; the death timestamp here is
	 * midnight, not the last second as in build(Batch).
	 */
	public static PersonDetail build(Batch batch, PersonId personId, Person person) {
		LocalDate dateOfBirth = LocalDate.of(faker.random().nextInt(1945, 2020), faker.random().nextInt(1, 12),
				faker.random().nextInt(1, 28));
		LocalDate dateOfDeath = faker.random().nextBoolean() ? null :
				dateOfBirth.plusDays(faker.random().nextInt(30)).plusMonths(faker.random().nextInt(12))
						.plusYears(faker.random().nextInt(90));

		PersonDetail personDetail = PersonDetail.builder()
				.batch(batch)
				.dateOfBirth(Timestamp.valueOf(dateOfBirth.atStartOfDay()))
				.gender(Gender.fromString(CDFaker.gender()))
				.isNricCancelled(false)
				.person(person)
				.biTemporalData(BiTemporalDataFactory.build())
				.build();
		if (dateOfDeath != null) {
			personDetail.setDateOfDeath(Timestamp.valueOf(dateOfDeath.atStartOfDay()));
		}

		return personDetail;
	}

	/**
	 * Walks the length of personIdList; personList must be at least as long, or get(i) throws
	 * IndexOutOfBoundsException.
	 */
	public static List<PersonDetail> build(Batch batch, List<PersonId> personIdList, List<Person> personList) {
		List<PersonDetail> list = new ArrayList<>();
		for (int i = 0; i < personIdList.size(); i++) {
			list.add(build(batch, personIdList.get(i), personList.get(i)));
		}
		return list;
	}

	/**
	 * Birth and death timestamps are both taken from the same random birthday, and the gender and
	 * cancellation flag are random.
	 */
	public static PersonDetail.PersonDetailBuilder builder() {
		LocalDate birthday = LocalDate.of(faker.number().numberBetween(1950, 2000), faker.number().numberBetween(1,12), faker.number().numberBetween(1,28));
		return PersonDetail.builder()
				.person(PersonFactory.build())
				.biTemporalData(BiTemporalDataFactory.build())
				.dateOfBirth(toTimestamp(birthday))
				.dateOfDeath(toTimestamp(birthday))
				.gender(Gender.values()[rand.nextInt(Gender.values().length)])
				.isNricCancelled(faker.random().nextBoolean());
	}
}
