/*
 * Tests the derived and JPQL queries of the Spring Data repositories under repos/jpa, and of
 * DeleteDupPropertyRepository, against rows stored through them in a transaction that is rolled
 * back afterwards. Before each test a batch, two persons and two generated NRICs are created; the
 * persons are saved through personJpaRepo and the batch through the generic repository. Helpers
 * build property details, nursing homes, tags, statuses and headers with chosen addresses, types
 * and dates. The assertions then trace how each query filters on batch, validity end, address
 * fields or ordering.
 */
package com.quareno.common.repos;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.groups.Tuple.tuple;

import com.quareno.common.Constants;
import com.quareno.common.enums.HomeTypeEnum;
import com.quareno.common.enums.MsfStatusTypeEnum;
import com.quareno.common.enums.PersonIdTypeEnum;
import com.quareno.common.enums.RestrictedEnum;
import com.quareno.common.enums.SpecialMappingEnum;
import com.quareno.common.factories.BatchFactory;
import com.quareno.common.factories.prepared.BiTemporalDataFactory;
import com.quareno.common.factories.prepared.FormBFactory;
import com.quareno.common.factories.prepared.IncomeFactory;
import com.quareno.common.factories.prepared.MsfStatusFactory;
import com.quareno.common.factories.prepared.NationalityFactory;
import com.quareno.common.factories.prepared.PersonDetailFactory;
import com.quareno.common.factories.prepared.PersonFactory;
import com.quareno.common.factories.prepared.PersonIdFactory;
import com.quareno.common.factories.prepared.PersonNameFactory;
import com.quareno.common.factories.prepared.PersonPropertyFactory;
import com.quareno.common.factories.prepared.PropertyDetailFactory;
import com.quareno.common.factories.prepared.PropertyFactory;
import com.quareno.common.factories.prepared.SpecialPropertyFactory;
import com.quareno.common.factories.prepared.embeddables.PersonPropertyIdFactory;
import com.quareno.common.factories.validated.NursingHomeValidatedFactory;
import com.quareno.common.factories.validated.SingleDateHeaderValidatedFactory;
import com.quareno.common.factories.validated.SingleDateRecordTypeHeaderValidatedFactory;
import com.quareno.common.factories.validated.TransitionalShelterValidatedFactory;
import com.quareno.common.models.Batch;
import com.quareno.common.models.SpecialMapping;
import com.quareno.common.models.prepared.ErrorRate;
import com.quareno.common.models.prepared.FormB;
import com.quareno.common.models.prepared.Income;
import com.quareno.common.models.prepared.MsfStatus;
import com.quareno.common.models.prepared.Nationality;
import com.quareno.common.models.prepared.Person;
import com.quareno.common.models.prepared.PersonDetail;
import com.quareno.common.models.prepared.PersonId;
import com.quareno.common.models.prepared.PersonName;
import com.quareno.common.models.prepared.Property;
import com.quareno.common.models.prepared.PropertyDetail;
import com.quareno.common.models.prepared.SpecialProperty;
import com.quareno.common.models.validated.cpfb.NursingHomeValidated;
import com.quareno.common.models.validated.hdb.PropertyValidated;
import com.quareno.common.models.validated.header.SingleDateHeaderValidated;
import com.quareno.common.models.validated.header.SingleDateRecordTypeHeaderValidated;
import com.quareno.common.models.validated.msf.TransitionalShelterValidated;
import com.quareno.common.repos.jpa.ErrorRateJpaRepo;
import com.quareno.common.repos.jpa.FormBJpaRepo;
import com.quareno.common.repos.jpa.IncomeJpaRepo;
import com.quareno.common.repos.jpa.MsfStatusJpaRepo;
import com.quareno.common.repos.jpa.NationalityJpaRepo;
import com.quareno.common.repos.jpa.PersonDetailJpaRepo;
import com.quareno.common.repos.jpa.PersonIdJpaRepo;
import com.quareno.common.repos.jpa.PersonJpaRepo;
import com.quareno.common.repos.jpa.PersonNameJpaRepo;
import com.quareno.common.repos.jpa.PersonPropertyJpaRepo;
import com.quareno.common.repos.jpa.PropertyDetailJpaRepo;
import com.quareno.common.repos.jpa.PropertyJpaRepo;
import com.quareno.common.repos.jpa.SingleDateHeaderJpaRepo;
import com.quareno.common.repos.jpa.SingleDateRecordTypeHeaderJpaRepo;
import com.quareno.common.repos.jpa.SpecialMappingJpaRepo;
import com.quareno.common.repos.jpa.SpecialPropertyJpaRepo;
import com.quareno.common.util.CDFaker;

import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.domain.PageRequest;
import org.springframework.transaction.annotation.Transactional;

/**
 * The derived and JPQL queries of the Spring Data repositories under repos/jpa, and of the two
 * appDataSource repositories where H2 runs them, on rows stored through them. Native SQL that only Oracle runs is not called.
 */
@SpringBootTest
@Transactional
class JpaReposTest {

  /**
   * Passed to the queries as the valid-till value that marks a row as still open.
   */
  private static final Timestamp INFINITE = Timestamp.valueOf(Constants.INFINITE_LOCAL_DATE_TIME);

  @Autowired EntityManager em;
  @Autowired GenericRepositoryImpl repo;
  @Autowired PersonJpaRepo personJpaRepo;
  @Autowired PersonIdJpaRepo personIdJpaRepo;
  @Autowired PersonDetailJpaRepo personDetailJpaRepo;
  @Autowired PersonNameJpaRepo personNameJpaRepo;
  @Autowired NationalityJpaRepo nationalityJpaRepo;
  @Autowired IncomeJpaRepo incomeJpaRepo;
  @Autowired FormBJpaRepo formBJpaRepo;
  @Autowired MsfStatusJpaRepo msfStatusJpaRepo;
  @Autowired PropertyJpaRepo propertyJpaRepo;
  @Autowired PropertyDetailJpaRepo propertyDetailJpaRepo;
  @Autowired PersonPropertyJpaRepo personPropertyJpaRepo;
  @Autowired SpecialPropertyJpaRepo specialPropertyJpaRepo;
  @Autowired SpecialMappingJpaRepo specialMappingJpaRepo;
  @Autowired ErrorRateJpaRepo errorRateJpaRepo;
  @Autowired SingleDateHeaderJpaRepo singleDateHeaderJpaRepo;
  @Autowired SingleDateRecordTypeHeaderJpaRepo singleDateRecordTypeHeaderJpaRepo;
  /**
   * Reads the property-detail table with native SQL that H2 also runs.
   */
  @Autowired DeleteDupPropertyRepository deleteDupPropertyRepository;

  Batch batch;
  Person a, b;
  String nricA, nricB;

  @BeforeEach
  void persons() {
    batch = (Batch) repo.save(BatchFactory.build());
    a = personJpaRepo.save(PersonFactory.build());
    b = personJpaRepo.save(PersonFactory.build());
    nricA = CDFaker.validNric();
    nricB = CDFaker.validNric();
  }

  @Test
  void personAndPersonIdRepos() {
    PersonId idA = personIdJpaRepo.save(PersonIdFactory.build(nricA, a, PersonIdTypeEnum.NRIC));
    // b's id is FIN-typed, while a's is an NRIC.
    PersonId idB = personIdJpaRepo.save(PersonIdFactory.build(nricB, b, PersonIdTypeEnum.FIN));

    assertThat(personIdJpaRepo.findPersonIdById(idA.getId())).isSameAs(idA);
    assertThat(personIdJpaRepo.findPersonIdByNaturalId(nricB)).isSameAs(idB);
    assertThat(personIdJpaRepo.findByNaturalIdIn(List.of(nricA, nricB))).containsExactlyInAnyOrder(idA, idB);
    // NotIn drops nricA's row. contains is used because other ids may already be in the table.
    assertThat(personIdJpaRepo.findByNaturalIdNotIn(List.of(nricA))).contains(idB).doesNotContain(idA);

    // the file's NRICs become VIP; VIPs with no NRIC in the next file go back to NORMAL
    personIdJpaRepo.save(PersonIdFactory.build(CDFaker.validFin(), a, PersonIdTypeEnum.FIN));
    // a now has an NRIC and a FIN, and its NRIC in the list turns a into VIP. b's NRIC is not
    // listed, so b keeps NORMAL.
    personJpaRepo.updateEligiblePersonsToVip(List.of(nricA));
    assertThat(personJpaRepo.findByPersonId(a.getPersonId()).getRestricted()).isEqualTo(RestrictedEnum.VIP);
    assertThat(personJpaRepo.findByPersonId(b.getPersonId()).getRestricted()).isEqualTo(RestrictedEnum.NORMAL);
    // a's NRIC is still in the file, so a stays VIP. A file listing only nricB returns a to
    // NORMAL.
    personJpaRepo.updateVipPersonsNotInFileToNormalStatus(List.of(nricA));
    assertThat(personJpaRepo.findByPersonId(a.getPersonId()).getRestricted()).isEqualTo(RestrictedEnum.VIP);
    personJpaRepo.updateVipPersonsNotInFileToNormalStatus(List.of(nricB));
    assertThat(personJpaRepo.findByPersonId(a.getPersonId()).getRestricted()).isEqualTo(RestrictedEnum.NORMAL);
  }

  @Test
  void personDataReposFindByBatchPersonAndYearAndDeleteById() {
    // The detail is saved without a PersonId row.
    PersonDetail detail = personDetailJpaRepo.save(PersonDetailFactory.build(batch, null, a));
    PersonName name = personNameJpaRepo.save(PersonNameFactory.build(batch, a));
    Nationality nationality = nationalityJpaRepo.save(NationalityFactory.build(batch, a));
    // b's nationality shares the batch, so the batch query gives two rows while the person query
    // gives only a's.
    nationalityJpaRepo.save(NationalityFactory.build(batch, b));
    Income income = incomeJpaRepo.save(IncomeFactory.buildForCurrentYear(batch, a));
    FormB form = FormBFactory.build(batch);
    form.setPerson(a);
    formBJpaRepo.save(form);

    assertThat(personDetailJpaRepo.findPersonDetailByBatch(batch)).containsExactly(detail);
    assertThat(personNameJpaRepo.findPersonNameByBatch(batch)).containsExactly(name);
    assertThat(nationalityJpaRepo.findNationalityByPerson(a)).containsExactly(nationality);
    assertThat(nationalityJpaRepo.findNationalityByBatch(batch)).hasSize(2).contains(nationality);
    assertThat(incomeJpaRepo.findAllByBatch(batch)).containsExactly(income);
    // The factory's form is found for a in 2019. b has no form, so the result is null.
    assertThat(formBJpaRepo.findFormBByPersonAndYear(a, (short) 2019)).isSameAs(form);
    assertThat(formBJpaRepo.findFormBByPersonAndYear(b, (short) 2019)).isNull();

    nationalityJpaRepo.deleteNationalityById(nationality.getId());
    incomeJpaRepo.deleteIncomeById(income.getId()); // native SQL that H2 runs too
    // Clearing makes findById go to the database, so the deletes are seen instead of the cached
    // instances.
    em.clear();
    assertThat(nationalityJpaRepo.findById(nationality.getId())).isEmpty();
    assertThat(incomeJpaRepo.findById(income.getId())).isEmpty();
  }

  @Test
  void msfStatusRepoFindsByBatchAndTheOpenStatusesMissingFromTheShelterFile() {
    // listed and dropped are open transitional-shelter statuses. other is a disabilities status of
    // b. All three are in the shared batch.
    MsfStatus listed = msf(a, MsfStatusTypeEnum.TRANSITIONAL_SHELTER);
    MsfStatus dropped = msf(b, MsfStatusTypeEnum.TRANSITIONAL_SHELTER);
    MsfStatus other = msf(b, MsfStatusTypeEnum.PERSONS_WITH_DISABILITIES);
    TransitionalShelterValidated inFile = TransitionalShelterValidatedFactory.build(batch);
    inFile.setNric(listed.getNric());
    // The batch's validated shelter record carries listed's NRIC, so listed counts as present in
    // the file.
    repo.save(inFile);

    assertThat(msfStatusJpaRepo.findMsfStatusesByBatch(batch)).containsExactlyInAnyOrder(listed, dropped, other);
    // Of the open transitional-shelter statuses, the one whose NRIC is missing from the batch's
    // validated records is returned: dropped. listed is in the file, and other has a different
    // type.
    assertThat(msfStatusJpaRepo.findMsfStatusesByNricNotInTransitionalShelterValidated(batch,
        MsfStatusTypeEnum.TRANSITIONAL_SHELTER, INFINITE)).contains(dropped).doesNotContain(listed, other);
    // The projection exposes only the NRIC. Open transitional-shelter statuses give listed's and
    // dropped's NRICs, but not other's.
    assertThat(msfStatusJpaRepo.findMsfStatusesByTypeAndBiTemporalData_BusinessTemporalData_ValidTill(
        MsfStatusTypeEnum.TRANSITIONAL_SHELTER, INFINITE)).extracting(MsfStatusJpaRepo.NricsOnly::getNric)
        .contains(listed.getNric(), dropped.getNric()).doesNotContain(other.getNric());
  }

  @Test
  void propertyReposMatchAddressesAndNursingHomeTags() {
    Property home = propertyJpaRepo.save(PropertyFactory.build());
    Property shop = propertyJpaRepo.save(PropertyFactory.build());
    // home: postal 510001, block 1A, floor 05, unit 123. shop: postal 520002, block 2B, floor 01,
    // unit 01. Both are on PASIR RIS ST 1 and have no new postal code.
    PropertyDetail homeDetail = propertyDetail(home, "510001", "1A", "05", "123");
    PropertyDetail shopDetail = propertyDetail(shop, "520002", "2B", "01", "01");
    // atHome matches home's address exactly. sameStreetOtherBlock shares shop's postal code, floor
    // and unit, but has block 9Z.
    NursingHomeValidated atHome = nursingHome("510001", "1A", "05", "123");
    NursingHomeValidated sameStreetOtherBlock = nursingHome("520002", "9Z", "01", "01");

    // COALESCE lets a missing new postal code match a missing one
    assertThat(propertyDetailJpaRepo.findExistingProperty(pv("510001", "X", "05", "123", null, null))).containsExactly(homeDetail);
    // The postal 999999 matches nothing, but the null new postal meets home's null one through
    // COALESCE. shop also has a null new postal, yet its floor and unit rule it out.
    assertThat(propertyDetailJpaRepo.findExistingProperty(pv("999999", null, "05", "123", null, null))).containsExactly(homeDetail);
    // Floor 06 does not match, so nothing is found.
    assertThat(propertyDetailJpaRepo.findExistingProperty(pv("510001", "X", "06", "123", null, null))).isEmpty();
    // A full match needs block and street too: 1A finds home, while 1B gives null.
    assertThat(propertyDetailJpaRepo.findMatchingProperty(pv("510001", "X", "05", "123", "1A", "PASIR RIS ST 1"))).isSameAs(homeDetail);
    assertThat(propertyDetailJpaRepo.findMatchingProperty(pv("510001", "X", "05", "123", "1B", "PASIR RIS ST 1"))).isNull();
    assertThat(propertyDetailJpaRepo.findPropertyDetailByPostalCodeAndBlockNumberAndFloorAndUnit("520002", "2B", "01", "01"))
        .isSameAs(shopDetail);
    // Each pair is a property detail and a nursing home of the batch with the same postal code but
    // a different block: shop (520002, 2B) with the home at (520002, 9Z). home is not paired
    // because atHome has the same block.
    assertThat(propertyDetailJpaRepo.findAllByPostalCodeAndBlockNumberNot(batch))
        .extracting(m -> m.getPropertyDetail(), m -> m.getNursingHomeValidated())
        .containsExactly(tuple(shopDetail, sameStreetOtherBlock));
    // Only home is an open detail matching a nursing home of the batch with no tag yet.
    assertThat(propertyDetailJpaRepo.findAllActivePropertyDetailsToBeTaggedAsNursingHome(batch, INFINITE)).containsExactly(homeDetail);

    // once tagged the home is no longer to be tagged; a tag without its nursing home is to be untagged
    SpecialProperty homeTag = nursingHomeTag(home, atHome.getHomeType());
    // shop is tagged although no nursing home in the batch sits at its address.
    SpecialProperty shopTag = nursingHomeTag(shop, HomeTypeEnum.TYPE_1);
    assertThat(propertyDetailJpaRepo.findAllActivePropertyDetailsToBeTaggedAsNursingHome(batch, INFINITE)).isEmpty();
    // shop's tag has lost its nursing home, so it is listed for untagging. home's tag still
    // matches atHome and is kept.
    assertThat(specialPropertyJpaRepo.findAllActiveSpecialPropertyToBeUntaggedAsNursingHome(batch, INFINITE))
        .contains(shopTag).doesNotContain(homeTag);

    PersonDetail owner = personDetailJpaRepo.save(PersonDetailFactory.build(batch, null, a));
    // Links person a to home through a composite id of person, property and validity window.
    personPropertyJpaRepo.save(PersonPropertyFactory.builder().batch(batch)
        .identifier(PersonPropertyIdFactory.build(a, home, BiTemporalDataFactory.build())).build());
    // The owner's person and homeDetail's property find the link to a. shopDetail's property has
    // no link, so the list is empty.
    assertThat(personPropertyJpaRepo.findExistingPersonProperty(owner, homeDetail))
        .extracting(pp -> pp.getIdentifier().getPersonEntity()).containsExactly(a);
    assertThat(personPropertyJpaRepo.findExistingPersonProperty(owner, shopDetail)).isEmpty();

    SpecialMapping mapping = specialMappingJpaRepo.save(SpecialMapping.builder().type(SpecialMappingEnum.NURSING_HOMES)
        .value("NH").biTemporalData(BiTemporalDataFactory.build()).build());
    // Within the transaction, findById returns the very instance that was saved.
    assertThat(specialMappingJpaRepo.findById(mapping.getId())).containsSame(mapping);

    // DeleteDupPropertyRepository reads the table with native SQL that H2 runs
    assertThat(deleteDupPropertyRepository.selectAll()).contains(homeDetail, shopDetail);
  }

  @Test
  void errorRateAndHeaderRepos() {
    // Bands 0–10 with rate 1.0, 11–50 with rate 5.0, and 51–100 with rate 10.0.
    ErrorRate low = errorRateJpaRepo.save(ErrorRate.builder().min(0L).max(10L).errorRate(1.0).build());
    ErrorRate mid = errorRateJpaRepo.save(ErrorRate.builder().min(11L).max(50L).errorRate(5.0).build());
    ErrorRate high = errorRateJpaRepo.save(ErrorRate.builder().min(51L).max(100L).errorRate(10.0).build());
    // Ordered by min from high to low, the first page of size 2 holds high (51) and then mid (11).
    assertThat(errorRateJpaRepo.findAllByOrderByMinDesc(PageRequest.of(0, 2)).getContent()).containsExactly(high, mid);
    // Both bounds are inclusive. 11 satisfies min ≤ 11 ≤ max only for mid, since low ends at 10.
    // 10 fits only low, since mid starts at 11.
    assertThat(errorRateJpaRepo.findOneByMinLessThanEqualAndMaxGreaterThanEqual(11L, 11L)).isSameAs(mid);
    assertThat(errorRateJpaRepo.findOneByMinLessThanEqualAndMaxGreaterThanEqual(10L, 10L)).isSameAs(low);

    Batch b2020 = (Batch) repo.save(BatchFactory.build());
    Batch b2021 = (Batch) repo.save(BatchFactory.build());
    Batch b2022 = (Batch) repo.save(BatchFactory.build());
    // Each batch gets one header, dated 1 March of its year.
    SingleDateHeaderValidated h2020 = header(b2020, 2020);
    SingleDateHeaderValidated h2021 = header(b2021, 2021);
    SingleDateHeaderValidated h2022 = header(b2022, 2022);
    // The exact extraction date finds the 2021 header. contains allows other headers with that
    // date.
    assertThat(singleDateHeaderJpaRepo.findSingleDateHeaderValidatedByExtractionDate(LocalDate.of(2021, 3, 1))).contains(h2021);
    assertThat(singleDateHeaderJpaRepo.findSingleDateHeaderValidatedByBatch(b2020)).isSameAs(h2020);
    assertThat(singleDateHeaderJpaRepo.findAllByBatchIn(List.of(b2020, b2022))).containsExactlyInAnyOrder(h2020, h2022);
    // The two latest of the three batches' headers: 2022 first, then 2021, with 2020 dropped.
    assertThat(singleDateHeaderJpaRepo.findTop2ByBatchInOrderByExtractionDateDesc(List.of(b2020, b2021, b2022)))
        .containsExactly(h2022, h2021);

    // The record-type headers repeat the same dates, so their queries are checked the same way.
    SingleDateRecordTypeHeaderValidated r2020 = recordTypeHeader(b2020, 2020);
    SingleDateRecordTypeHeaderValidated r2021 = recordTypeHeader(b2021, 2021);
    SingleDateRecordTypeHeaderValidated r2022 = recordTypeHeader(b2022, 2022);
    assertThat(singleDateRecordTypeHeaderJpaRepo.findSingleDateRecordTypeHeaderValidatedByExtractionDate(LocalDate.of(2020, 3, 1)))
        .contains(r2020);
    assertThat(singleDateRecordTypeHeaderJpaRepo.findSingleDateRecordTypeHeaderValidatedByBatch(b2022)).isSameAs(r2022);
    assertThat(singleDateRecordTypeHeaderJpaRepo.findAllByBatchIn(List.of(b2021))).containsExactly(r2021);
    assertThat(singleDateRecordTypeHeaderJpaRepo.findTop2ByBatchInOrderByExtractionDateDesc(List.of(b2020, b2021, b2022)))
        .containsExactly(r2022, r2021);
  }

  private MsfStatus msf(Person person, MsfStatusTypeEnum type) {
    MsfStatus status = MsfStatusFactory.build(batch);
    status.setPerson(person);
    status.setType(type);
    // Gives the status the factory's default validity window, which the open-status queries above
    // expect to end at INFINITE.
    status.setBiTemporalData(BiTemporalDataFactory.build());
    return msfStatusJpaRepo.save(status);
  }

  private PropertyDetail propertyDetail(Property property, String postal, String block, String floor, String unit) {
    PropertyDetail detail = PropertyDetailFactory.build(batch, property);
    detail.setPostalCode(postal);
    // The new postal code is cleared, so the COALESCE checks compare against a null. Every detail
    // gets the same street name, so only postal code, block, floor and unit tell them apart.
    detail.setNewPostalCode(null);
    detail.setBlockNumber(block);
    detail.setFloor(floor);
    detail.setUnit(unit);
    detail.setStreetName("PASIR RIS ST 1");
    detail.setBiTemporalData(BiTemporalDataFactory.build());
    return propertyDetailJpaRepo.save(detail);
  }

  /**
   * Saves a nursing-home record of the shared batch at the given address through the generic
   * repository.
   */
  private NursingHomeValidated nursingHome(String postal, String block, String floor, String unit) {
    NursingHomeValidated home = NursingHomeValidatedFactory.build(batch);
    home.setPostalCode(postal);
    home.setBlock(block);
    home.setFloor(floor);
    home.setUnit(unit);
    return (NursingHomeValidated) repo.save(home);
  }

  /**
   * Saves a property tag in the shared batch with the given home type as its subtype and the
   * factory's default validity window.
   */
  private SpecialProperty nursingHomeTag(Property property, HomeTypeEnum homeType) {
    SpecialProperty tag = SpecialPropertyFactory.build(batch, property);
    tag.setSubType(homeType);
    tag.setBiTemporalData(BiTemporalDataFactory.build());
    return specialPropertyJpaRepo.save(tag);
  }

  private SingleDateHeaderValidated header(Batch headerBatch, int year) {
    SingleDateHeaderValidated header = SingleDateHeaderValidatedFactory.build(headerBatch);
    // Extraction date is 1 March of the given year, the date the look-ups by extraction date use.
    header.setExtractionDate(LocalDate.of(year, 3, 1));
    return singleDateHeaderJpaRepo.save(header);
  }

  private SingleDateRecordTypeHeaderValidated recordTypeHeader(Batch headerBatch, int year) {
    SingleDateRecordTypeHeaderValidated header = SingleDateRecordTypeHeaderValidatedFactory.build(headerBatch);
    header.setExtractionDate(LocalDate.of(year, 3, 1));
    return singleDateRecordTypeHeaderJpaRepo.save(header);
  }

  /**
   * Same argument order as in the domain tests: postal, new postal, floor, unit, block, street.
   */
  private static PropertyValidated pv(String postal, String newPostal, String floor, String unit, String block, String street) {
    return PropertyValidated.builder().postalCode(postal).newPostalCode(newPostal).floor(floor).unit(unit)
        .blockNumber(block).streetName(street).build();
  }
}
