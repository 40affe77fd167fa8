/*
 * Checks the look-up methods of the *RepoImpl repository beans against rows saved through
 * GenericRepositoryImpl inside a Spring test transaction, which is rolled back after each test.
 * Before each test a fresh batch, two persons and two generated NRICs are created and shared by
 * the test. The personId, nationality and mapping helpers save rows whose validity window is set
 * with at() and INFINITE or null. Which of those windows cover the current instant decides what
 * each look-up should return. The tests also pin the empty-list or null results for unknown keys,
 * expired rows and ended nationalities.
 */
package com.quareno.common.repos;

import static org.assertj.core.api.Assertions.assertThat;

import com.quareno.common.Constants;
import com.quareno.common.enums.FileTypeEnum;
import com.quareno.common.enums.NationalityEnum;
import com.quareno.common.enums.PersonIdTypeEnum;
import com.quareno.common.enums.SpecialMappingEnum;
import com.quareno.common.factories.BatchFactory;
import com.quareno.common.factories.prepared.BiTemporalDataFactory;
import com.quareno.common.factories.prepared.FormBFactory;
import com.quareno.common.factories.prepared.NationalityFactory;
import com.quareno.common.factories.prepared.PersonDetailFactory;
import com.quareno.common.factories.prepared.PersonFactory;
import com.quareno.common.factories.prepared.PersonIdFactory;
import com.quareno.common.factories.prepared.PersonNameFactory;
import com.quareno.common.factories.prepared.PropertyDetailFactory;
import com.quareno.common.factories.prepared.PropertyFactory;
import com.quareno.common.factories.prepared.SelfEmployedIncomeFactory;
import com.quareno.common.models.Batch;
import com.quareno.common.models.SpecialMapping;
import com.quareno.common.models.prepared.FormB;
import com.quareno.common.models.prepared.Nationality;
import com.quareno.common.models.prepared.Person;
import com.quareno.common.models.prepared.PersonDetail;
import com.quareno.common.models.prepared.PersonId;
import com.quareno.common.models.prepared.PersonName;
import com.quareno.common.models.prepared.Property;
import com.quareno.common.models.prepared.PropertyDetail;
import com.quareno.common.models.prepared.SelfEmployedIncome;
import com.quareno.common.models.validated.hdb.PropertyValidated;
import com.quareno.common.models.validated.iras.DeclaredNtiValidated;
import com.quareno.common.models.validated.mha.DeathDateValidated;
import com.quareno.common.models.validated.mha.NewCitizenValidated;
import com.quareno.common.util.CDFaker;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;
import org.springframework.transaction.annotation.Transactional;

/** The domain look-ups of the *RepoImpl repositories, on rows stored through the generic repository. */
@SpringBootTest
@Transactional
class DomainReposTest {

  /**
   * End-of-validity marker built from the library's infinite date-time constant. Rows ending here
   * are open-ended. Some fixtures use a null end instead, and the special-mapping test expects a
   * null end to count as open as well.
   */
  private static final Timestamp INFINITE = Timestamp.valueOf(Constants.INFINITE_LOCAL_DATE_TIME);

  /**
   * Used to save most fixture rows, so the domain repositories under test only read.
   */
  @Autowired GenericRepositoryImpl repo;
  @Autowired PersonIdRepoImpl personIdRepo;
  @Autowired NationalityRepoImpl nationalityRepo;
  @Autowired PersonDetailRepoImpl personDetailRepo;
  @Autowired PersonNameRepoImpl personNameRepo;
  @Autowired PropertyDetailRepoImpl propertyDetailRepo;
  @Autowired SelfEmployedIncomeRepoImpl selfEmployedIncomeRepo;
  @Autowired SpecialMappingRepoImpl specialMappingRepo;
  @Autowired ApplicationContext context;

  /**
   * Reset by persons() before every test, so no test sees another's batch, persons or NRICs.
   */
  Batch batch;
  Person a, b;
  String nricA, nricB;

  @BeforeEach
  void persons() {
    // save hands back the stored entity as a general type, hence the casts on every fixture.
    batch = (Batch) repo.save(BatchFactory.build());
    a = (Person) repo.save(PersonFactory.build());
    b = (Person) repo.save(PersonFactory.build());
    // Valid NRICs from the faker, used as the natural ids of a and b once a test gives them
    // PersonId rows.
    nricA = CDFaker.validNric();
    nricB = CDFaker.validNric();
  }

  @Test
  void personIdRepoFindsDualCitizensValidTodayByNricAndByEntityNewestFirst() {
    // Person a has an expired id from 1990 to 2010, prefixed OLD, and a current one from 2010 with
    // no end. b's only id has a null end. Person c has an open id but only a Singapore-citizen
    // nationality.
    PersonId oldA = personId("OLD" + nricA, a, at(1990), at(2010));
    PersonId idA = personId(nricA, a, at(2010), INFINITE);
    PersonId idB = personId(nricB, b, at(1990), null);
    Person c = (Person) repo.save(PersonFactory.build());
    personId(CDFaker.validNric(), c, at(1990), INFINITE);
    nationality(a, NationalityEnum.DUAL_CITIZENSHIP, at(1990), INFINITE);
    // b was a dual citizen only until 2000, so by today b no longer counts as one.
    nationality(b, NationalityEnum.DUAL_CITIZENSHIP, at(1990), at(2000)); // renounced long ago
    nationality(c, NationalityEnum.SINGAPORE_CITIZEN, at(1990), INFINITE);

    List<PersonId> dual = personIdRepo.findAllDualCitizens();
    // findAllDualCitizens reads the whole table, so the check is narrowed to rows of a, b and c.
    // Among those, only a's current id qualifies: oldA's window closed in 2010 and b's dual
    // nationality closed in 2000.
    assertThat(dual).filteredOn(p -> p.getPerson() == a || p.getPerson() == b || p.getPerson() == c)
        .containsExactly(idA);
    assertThat(personIdRepo.findDualCitizen(nricA)).containsExactly(idA);
    // The expired id does not find a dual citizen, even though its person still is one.
    assertThat(personIdRepo.findDualCitizen("OLD" + nricA)).isEmpty();
    assertThat(personIdRepo.findDualCitizen(nricB)).isEmpty();

    // findByNaturalId ignores validity windows: it returns b's id with a null end and a's expired
    // id alike. An unknown NRIC gives null rather than an exception.
    assertThat(personIdRepo.findByNaturalId(nricB)).isSameAs(idB);
    assertThat(personIdRepo.findByNaturalId("OLD" + nricA)).isSameAs(oldA);
    assertThat(personIdRepo.findByNaturalId("NOBODY")).isNull();
    // All of a's ids come back, newest first: idA (valid from 2010) before oldA (valid from 1990).
    // An entity id with no rows gives an empty list.
    assertThat(personIdRepo.findByEntityId(a.getPersonId())).containsExactly(idA, oldA);
    assertThat(personIdRepo.findByEntityId(-1L)).isEmpty();
  }

  @Test
  void nationalityRepoFindsTodaysAndTheOpenNationality() {
    // The NRIC rows are needed because getLatestActiveNationality starts from an NRIC, not from a
    // person.
    personId(nricA, a, at(1990), INFINITE);
    personId(nricB, b, at(1990), INFINITE);
    Nationality old = nationality(a, NationalityEnum.NON_SINGAPORE_CITIZEN, at(1990), at(2000));
    Nationality now = nationality(a, NationalityEnum.SINGAPORE_CITIZEN, at(2000), INFINITE);
    nationality(b, NationalityEnum.SINGAPORE_CITIZEN, at(1990), at(2000));

    // findByPerson keeps only the nationality valid now. a's non-citizen row ended in 2000, and
    // b's only row ended too, so b gets an empty list.
    assertThat(nationalityRepo.findByPerson(a)).containsExactly(now).doesNotContain(old);
    assertThat(nationalityRepo.findByPerson(b)).isEmpty();
    // The NRIC resolves to person a and then to a's open nationality. b's NRIC and an unknown one
    // both give null.
    assertThat(nationalityRepo.getLatestActiveNationality(nricA)).isSameAs(now);
    assertThat(nationalityRepo.getLatestActiveNationality(nricB)).isNull();
    assertThat(nationalityRepo.getLatestActiveNationality("NOBODY")).isNull();
  }

  @Test
  void personDetailAndNameReposFindThePersonsRowsByNricByPersonIdAndByPerson() {
    PersonId idA = personId(nricA, a, at(1990), INFINITE);
    // The detail row is tied to the batch, to a's NRIC row and to a itself.
    PersonDetail detailA = (PersonDetail) repo.save(PersonDetailFactory.build(batch, idA, a));
    PersonName nameA = (PersonName) repo.save(PersonNameFactory.build(batch, a));
    // b has an NRIC row but no detail or name row, so the look-ups by nricB must give null.
    personId(nricB, b, at(1990), INFINITE);

    // findExistingPerson takes a death-date record, a new-citizen record, a PersonId or a bare
    // NRIC, and each of these finds detailA here. An unknown NRIC gives null.
    assertThat(personDetailRepo.findExistingPerson(DeathDateValidated.builder().nric(nricA).build())).isSameAs(detailA);
    assertThat(personDetailRepo.findExistingPerson(NewCitizenValidated.builder().nric(nricA).build())).isSameAs(detailA);
    assertThat(personDetailRepo.findExistingPerson(NewCitizenValidated.builder().nric("NOBODY").build())).isNull();
    assertThat(personDetailRepo.findExistingPerson(idA)).isSameAs(detailA);
    assertThat(personDetailRepo.findExistingPerson(nricA)).isSameAs(detailA);
    // getPerson answers the same question from an NRIC and also returns null when nothing matches.
    assertThat(personDetailRepo.getPerson(nricA)).isSameAs(detailA);
    assertThat(personDetailRepo.getPerson(nricB)).isNull();
    assertThat(personDetailRepo.getPerson("NOBODY")).isNull();

    // Names are found from the Person, from its PersonId or from the NRIC.
    assertThat(personNameRepo.findExistingPersonName(a)).isSameAs(nameA);
    assertThat(personNameRepo.findExistingPersonName(idA)).isSameAs(nameA);
    assertThat(personNameRepo.findExistingPersonName(nricA)).isSameAs(nameA);
    assertThat(personNameRepo.findExistingPersonName(nricB)).isNull();
    assertThat(personNameRepo.findExistingPersonName("NOBODY")).isNull();
  }

  @Test
  void propertyDetailRepoMatchesOnEitherPostalCodeFloorUnitAndForAFullMatchStreetAndBlock() {
    Property property = (Property) repo.save(PropertyFactory.build());
    // Stored address: postal 510001, new postal 510901, floor 05, unit 123, block 1A, street name
    // PASIR RIS ST 1, street code PRS1.
    PropertyDetail detail = PropertyDetailFactory.build(batch, property);
    detail.setPostalCode("510001");
    detail.setNewPostalCode("510901");
    detail.setFloor("05");
    detail.setUnit("123");
    detail.setBlockNumber("1A");
    detail.setStreetName("PASIR RIS ST 1");
    detail.setStreetCode("PRS1");
    // Gives the row the factory's default validity window.
    detail.setBiTemporalData(BiTemporalDataFactory.build());
    repo.save(detail);

    // pv takes (postal, new postal, floor, unit, block, street). findExistingProperty needs one of
    // the two postal codes plus floor and unit to match. The block 9 and street X sent here do not
    // stop the match.
    assertThat(propertyDetailRepo.findExistingProperty(pv("510001", "000000", "05", "123", "9", "X"))).containsExactly(detail);
    assertThat(propertyDetailRepo.findExistingProperty(pv("000000", "510901", "05", "123", "9", "X"))).containsExactly(detail);
    // Even with both postal codes, block and street right, a different floor (06) or unit (124)
    // finds nothing.
    assertThat(propertyDetailRepo.findExistingProperty(pv("510001", "510901", "06", "123", "1A", "PRS1"))).isEmpty();
    assertThat(propertyDetailRepo.findExistingProperty(pv("510001", "510901", "05", "124", "1A", "PRS1"))).isEmpty();

    // the incoming street name may match the stored street code or the street name
    assertThat(propertyDetailRepo.findMatchingProperty(pv("510001", null, "05", "123", "1A", "PRS1"))).isSameAs(detail);
    // With no old postal code, the new postal 510901 together with the stored street name gives
    // the same full match.
    assertThat(propertyDetailRepo.findMatchingProperty(pv(null, "510901", "05", "123", "1A", "PASIR RIS ST 1"))).isSameAs(detail);
    // A full match needs the block as well: 1B against stored 1A fails.
    assertThat(propertyDetailRepo.findMatchingProperty(pv("510001", null, "05", "123", "1B", "PRS1"))).isNull();
    // OTHER equals neither the stored street name nor the street code, so there is no match.
    assertThat(propertyDetailRepo.findMatchingProperty(pv("510001", null, "05", "123", "1A", "OTHER"))).isNull();
  }

  @Test
  void selfEmployedIncomeRepoMatchesIncomeYearReceivedDateAndOwner() {
    // Stored income of a: net trade income 12345.60, work year 2018, received on 1 March 2019.
    SelfEmployedIncome income = SelfEmployedIncomeFactory.build(batch);
    income.setPerson(a);
    // Built from a string, the amount keeps two decimal places, so the query value 12345.61
    // differs from it by exactly one cent.
    income.setNetTradeIncome(new BigDecimal("12345.60"));
    income.setWorkYear((short) 2018);
    income.setExternalDateReceived(Timestamp.valueOf(LocalDateTime.of(2019, 3, 1, 0, 0)));
    repo.save(income);

    // nti's year is the year of assessment, and here 2018 matches the stored work year 2018.
    // Changing the owner, the amount by one cent, the year to 2017 or the received day to the 2nd
    // each gives an empty list.
    assertThat(selfEmployedIncomeRepo.findExistingSelfEmployedIncome(nti("12345.60", 2018, 2019, 3, 1), a))
        .containsExactly(income);
    assertThat(selfEmployedIncomeRepo.findExistingSelfEmployedIncome(nti("12345.60", 2018, 2019, 3, 1), b)).isEmpty();
    assertThat(selfEmployedIncomeRepo.findExistingSelfEmployedIncome(nti("12345.61", 2018, 2019, 3, 1), a)).isEmpty();
    assertThat(selfEmployedIncomeRepo.findExistingSelfEmployedIncome(nti("12345.60", 2017, 2019, 3, 1), a)).isEmpty();
    assertThat(selfEmployedIncomeRepo.findExistingSelfEmployedIncome(nti("12345.60", 2018, 2019, 3, 2), a)).isEmpty();

    // with no received date on either side
    income.setExternalDateReceived(null);
    // update writes the cleared received date to the stored row.
    repo.update(income);
    DeclaredNtiValidated undated = nti("12345.60", 2018, 2019, 3, 1);
    undated.setReceivedDate(null);
    // A null received date on both the stored row and the query still counts as a match.
    assertThat(selfEmployedIncomeRepo.findExistingSelfEmployedIncome(undated, a)).containsExactly(income);
  }

  @Test
  void specialMappingRepoFindsTheMappingsOfTheTypeValidAtTheInstant() {
    // All three mappings are NURSING_HOMES: open from 2000 with a null end, closed from 2000 to
    // 2010, and future from 2100.
    SpecialMapping open = mapping("OPEN", at(2000), null);
    SpecialMapping closed = mapping("CLOSED", at(2000), at(2010));
    SpecialMapping future = mapping("FUTURE", at(2100), INFINITE);

    List<SpecialMapping> now = specialMappingRepo.findSpecialMappings(SpecialMappingEnum.NURSING_HOMES, LocalDateTime.now());
    // contains is used rather than containsExactly because the table may hold other NURSING_HOMES
    // rows.
    assertThat(now).contains(open).doesNotContain(closed, future);
    // The query instant, 1 January 2010 at midnight, equals closed's valid-till, and closed is
    // still returned. The end bound is therefore inclusive, while future, starting in 2100, is not
    // yet valid.
    assertThat(specialMappingRepo.findSpecialMappings(SpecialMappingEnum.NURSING_HOMES, LocalDateTime.of(2010, 1, 1, 0, 0)))
        .contains(open, closed).doesNotContain(future);
  }

  @Test
  void formBRepoFromTheFactoryFindsThePersonsFormOfTheYear() {
    // The factory returns an instance that the test then autowires through the context's bean
    // factory, so its injected fields are set before save is called.
    FormBRepoImpl formBRepo = (FormBRepoImpl) PreparedRepoFactory.create(FileTypeEnum.IRAS_FORM_B);
    context.getAutowireCapableBeanFactory().autowireBean(formBRepo);
    FormB form = FormBFactory.build(batch);
    form.setPerson(a);
    formBRepo.save(form);

    // The factory's form is found for a in 2019 only. Another year, or person b, gives null.
    assertThat(formBRepo.findExistingFormBInYear(a, (short) 2019)).isSameAs(form);
    assertThat(formBRepo.findExistingFormBInYear(a, (short) 2018)).isNull();
    assertThat(formBRepo.findExistingFormBInYear(b, (short) 2019)).isNull();
  }

  /**
   * Saves an NRIC-typed id for the person, valid from from until till; till may be null.
   */
  private PersonId personId(String nric, Person person, Timestamp from, Timestamp till) {
    PersonId id = PersonIdFactory.build(nric, person, PersonIdTypeEnum.NRIC);
    id.setBiTemporalData(BiTemporalDataFactory.build(from, till));
    return (PersonId) repo.save(id);
  }

  /**
   * Saves a nationality in the shared batch with the given value and validity window.
   */
  private Nationality nationality(Person person, NationalityEnum value, Timestamp from, Timestamp till) {
    Nationality nationality = NationalityFactory.build(batch, person);
    nationality.setNationality(value);
    nationality.setBiTemporalData(BiTemporalDataFactory.build(from, till));
    return (Nationality) repo.save(nationality);
  }

  /**
   * Saves a NURSING_HOMES mapping with the given value and validity window; till may be null.
   */
  private SpecialMapping mapping(String value, Timestamp from, Timestamp till) {
    return (SpecialMapping) repo.save(SpecialMapping.builder().type(SpecialMappingEnum.NURSING_HOMES).value(value)
        .biTemporalData(BiTemporalDataFactory.build(from, till)).build());
  }

  private static PropertyValidated pv(String postal, String newPostal, String floor, String unit, String block, String street) {
    return PropertyValidated.builder().postalCode(postal).newPostalCode(newPostal).floor(floor).unit(unit)
        .blockNumber(block).streetName(street).build();
  }

  /**
   * year becomes the year of assessment, and y, m, d form the received date.
   */
  private static DeclaredNtiValidated nti(String amount, int year, int y, int m, int d) {
    return DeclaredNtiValidated.builder().netTradeIncome(new BigDecimal(amount)).yearOfAssessment(year)
        .receivedDate(LocalDate.of(y, m, d)).build();
  }

  /**
   * Midnight on 1 January of the year, so two windows that meet at at(n) share that exact instant.
   */
  private static Timestamp at(int year) {
    return Timestamp.valueOf(LocalDateTime.of(year, 1, 1, 0, 0));
  }
}
