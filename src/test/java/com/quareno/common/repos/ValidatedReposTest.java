/*
 * Saves rows for each validated-data repository in fresh batches, or under shared and distinct
 * NRICs and FINs, and checks that each look-up returns just the expected rows. Every test runs in
 * one rolled-back transaction, so saved entities stay managed and look-ups hand back those same
 * instances, which lets several assertions compare by identity. Small builders take a factory-made
 * entity and overwrite only the fields a look-up keys on. mark writes duplicate markers by hand,
 * and only trims look-ups that span all batches down to the rows the test saved.
 */
package com.quareno.common.repos;

import static org.assertj.core.api.Assertions.assertThat;

import com.quareno.common.enums.HomeTypeEnum;
import com.quareno.common.enums.MsfStatusTypeEnum;
import com.quareno.common.enums.PersonDetailDataItemChangedEnum;
import com.quareno.common.enums.ResultIndicatorEnum;
import com.quareno.common.factories.BatchFactory;
import com.quareno.common.factories.prepared.BiTemporalDataFactory;
import com.quareno.common.factories.prepared.MsfStatusFactory;
import com.quareno.common.factories.prepared.PersonFactory;
import com.quareno.common.factories.validated.AssessableIncomeValidatedFactory;
import com.quareno.common.factories.validated.BulkCitizenValidatedFactory;
import com.quareno.common.factories.validated.CeasedCitizenValidatedFactory;
import com.quareno.common.factories.validated.ChangeAddressValidatedFactory;
import com.quareno.common.factories.validated.ClassifiedAccountValidatedFactory;
import com.quareno.common.factories.validated.DoubleDateHeaderValidatedFactory;
import com.quareno.common.factories.validated.NewCitizenValidatedFactory;
import com.quareno.common.factories.validated.NoInteractionValidatedFactory;
import com.quareno.common.factories.validated.NursingHomeValidatedFactory;
import com.quareno.common.factories.validated.PersonDetailChangeValidatedFactory;
import com.quareno.common.factories.validated.PropertyValidatedFactory;
import com.quareno.common.factories.validated.SelfEmployedHeaderValidatedFactory;
import com.quareno.common.factories.validated.TransitionalShelterValidatedFactory;
import com.quareno.common.models.Batch;
import com.quareno.common.models.EntityInterface;
import com.quareno.common.models.prepared.MsfStatus;
import com.quareno.common.models.validated.cpfb.ClassifiedAccountValidated;
import com.quareno.common.models.validated.cpfb.NursingHomeValidated;
import com.quareno.common.models.validated.cpfb.NursingHomeValidated.Tuple;
import com.quareno.common.models.validated.header.DoubleDateHeaderValidated;
import com.quareno.common.models.validated.header.SelfEmployedHeaderValidated;
import com.quareno.common.models.validated.iras.AssessableIncomeValidated;
import com.quareno.common.models.validated.mha.BulkCitizenValidated;
import com.quareno.common.models.validated.mha.CeasedCitizenValidated;
import com.quareno.common.models.validated.mha.ChangeAddressValidated;
import com.quareno.common.models.validated.mha.DualCitizenValidated;
import com.quareno.common.models.validated.mha.NewCitizenValidated;
import com.quareno.common.models.validated.mha.NoInteractionValidated;
import com.quareno.common.models.validated.mha.PersonDetailChangeValidated;
import com.quareno.common.models.validated.hdb.PropertyValidated;
import com.quareno.common.models.validated.msf.TransitionalShelterValidated;
import com.quareno.common.repos.jpa.BatchJpaRepo;
import com.quareno.common.repos.jpa.MsfStatusJpaRepo;
import com.quareno.common.repos.jpa.PersonJpaRepo;
import com.quareno.common.repos.validated_data_jpa.AssessableIncomeValidatedJpaRepo;
import com.quareno.common.repos.validated_data_jpa.BulkCitizenValidatedJpaRepo;
import com.quareno.common.repos.validated_data_jpa.ChangeAddressValidatedJpaRepo;
import com.quareno.common.repos.validated_data_jpa.ClassifiedAccountValidatedJpaRepo;
import com.quareno.common.repos.validated_data_jpa.DoubleDateHeaderValidatedJpaRepo;
import com.quareno.common.repos.validated_data_jpa.NursingHomeValidatedJpaRepo;
import com.quareno.common.repos.validated_data_jpa.PersonDetailChangeValidatedJpaRepo;
import com.quareno.common.repos.validated_data_jpa.SelfEmployedHeaderValidatedJpaRepo;
import com.quareno.common.repos.validated_data_jpa.TransitionalShelterValidatedJpaRepo;
import com.quareno.common.repos.validated_data_repo.BulkCitizenIdRepo;
import com.quareno.common.repos.validated_data_repo.CeasedCitizenValidatedRepo;
import com.quareno.common.repos.validated_data_repo.DualCitizenValidatedRepo;
import com.quareno.common.repos.validated_data_repo.NewCitizenValidatedRepo;
import com.quareno.common.repos.validated_data_repo.NoInteractionValidatedRepository;
import com.quareno.common.repos.validated_data_repo.PropertyValidatedRepository;
import com.quareno.common.util.CDFaker;

import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

/**
 * The look-ups of repos/validated_data_repo and repos/validated_data_jpa
 * return, out of rows stored in two batches or under two NRICs, only the rows their comments name.
 * Not run here, because H2 cannot: the Oracle "UPDATE (SELECT ...) SET" duplicate markers of the
 * AssessableIncome, ChangeAddress and PersonDetailChange repos, and
 * BulkCitizenValidatedJpaRepo.countByBatchAndResultIsMappable (its table BULK_CITIZEN_VALIDATED_RESULT
 * is mapped by no entity of the library). The duplicate markers are therefore set by hand below.
 */
@SpringBootTest
@Transactional
class ValidatedReposTest {

  /**
   * Every batch a test needs is saved through this repository by batch().
   */
  @Autowired BatchJpaRepo batches;
  @Autowired BulkCitizenIdRepo bulkCitizens;
  @Autowired BulkCitizenValidatedJpaRepo bulkCitizenJpa;
  @Autowired CeasedCitizenValidatedRepo ceasedCitizens;
  @Autowired DualCitizenValidatedRepo dualCitizens;
  @Autowired NewCitizenValidatedRepo newCitizens;
  @Autowired NoInteractionValidatedRepository noInteractions;
  @Autowired PropertyValidatedRepository properties;
  @Autowired AssessableIncomeValidatedJpaRepo assessableIncomes;
  @Autowired ChangeAddressValidatedJpaRepo changeAddresses;
  @Autowired ClassifiedAccountValidatedJpaRepo classifiedAccounts;
  @Autowired DoubleDateHeaderValidatedJpaRepo doubleDateHeaders;
  @Autowired SelfEmployedHeaderValidatedJpaRepo selfEmployedHeaders;
  @Autowired NursingHomeValidatedJpaRepo nursingHomes;
  @Autowired PersonDetailChangeValidatedJpaRepo personDetailChanges;
  @Autowired TransitionalShelterValidatedJpaRepo transitionalShelters;
  @Autowired MsfStatusJpaRepo msfStatuses;
  @Autowired PersonJpaRepo persons;
  /**
   * Used only by mark, to read the generated id of a saved row.
   */
  @Autowired EntityManager em;

  @Test
  void bulkCitizensAreFoundByNricOrFinAndByRepeatedIds() {
    // Two batches, so each batch-scoped look-up or count can be shown to ignore the other batch's
    // rows.
    Batch b1 = batch();
    Batch b2 = batch();
    String nric = CDFaker.validNric();
    String fin = CDFaker.validFin();
    // a and b share an NRIC, and b and c share a FIN, each pair split over b1 and b2; d shares
    // nothing, and fresh values keep any other pair from colliding.
    BulkCitizenValidated a = bulkCitizen(b1, nric, CDFaker.validFin());
    BulkCitizenValidated b = bulkCitizen(b2, nric, fin);
    BulkCitizenValidated c = bulkCitizen(b1, CDFaker.validNric(), fin);
    BulkCitizenValidated d = bulkCitizen(b1, CDFaker.validNric(), CDFaker.validFin());
    List<BulkCitizenValidated> all = bulkCitizens.saveAll(List.of(a, b, c, d));

    // The natural-id look-up is expected to match the value as NRIC or as FIN, in any batch, so a
    // row of b2 comes back alongside one of b1.
    assertThat(bulkCitizens.findListByNaturalId(nric)).containsExactlyInAnyOrder(a, b);
    assertThat(bulkCitizens.findListByNaturalId(fin)).containsExactlyInAnyOrder(b, c);
    // Matching is exact in case: the lower-cased NRIC finds neither a nor b. The empty and null
    // inputs below give an empty list, not an exception.
    assertThat(bulkCitizens.findListByNaturalId(nric.toLowerCase())).isEmpty();
    assertThat(bulkCitizens.findListByNaturalId("")).isEmpty();
    assertThat(bulkCitizens.findListByNaturalId(null)).isEmpty();
    // These duplicate searches span every batch, so their results are trimmed to this test's rows;
    // a and b count as duplicates although they lie in different batches.
    assertThat(only(all, bulkCitizens.findListOfRecordsWithDuplicateNric())).containsExactlyInAnyOrder(a, b);
    assertThat(only(all, bulkCitizens.findListOfRecordsWithDuplicateFin())).containsExactlyInAnyOrder(b, c);
    // b1 holds a, c and d, giving 3; b, stored in b2, is not counted.
    assertThat(bulkCitizenJpa.countByBatch(b1)).isEqualTo(3L);
  }

  @Test
  void ceasedCitizensAreFoundByNricAndRepeatedNricWithinTheirBatch() {
    Batch b1 = batch();
    Batch b2 = batch();
    String n1 = CDFaker.validNric();
    String n2 = CDFaker.validNric();
    // x1 and x2 repeat n1 inside b1 while y1 repeats it in b2; n2 occurs once in each batch.
    CeasedCitizenValidated x1 = ceasedCitizen(b1, n1);
    CeasedCitizenValidated x2 = ceasedCitizen(b1, n1);
    CeasedCitizenValidated y1 = ceasedCitizen(b2, n1);
    ceasedCitizens.saveAll(List.of(x1, x2, ceasedCitizen(b1, n2), y1, ceasedCitizen(b2, n2)));

    assertThat(ceasedCitizens.findListByBatchAndNaturalId(b1, n1)).containsExactlyInAnyOrder(x1, x2);
    assertThat(ceasedCitizens.findListByBatchAndNaturalId(b2, n1)).containsExactly(y1);
    // Scoped to one batch: b2 holds n1 and n2 once each, so it has no duplicates even though n1
    // also appears in b1.
    assertThat(ceasedCitizens.findListOfRecordsByBatchWithDuplicateNric(b1)).containsExactlyInAnyOrder(x1, x2);
    assertThat(ceasedCitizens.findListOfRecordsByBatchWithDuplicateNric(b2)).isEmpty();
  }

  @Test
  void dualCitizensAreFoundByBatch() {
    Batch b1 = batch();
    Batch b2 = batch();
    DualCitizenValidated d1 = DualCitizenValidated.builder().batch(b1).nric(CDFaker.validNric()).build();
    DualCitizenValidated d2 = DualCitizenValidated.builder().batch(b1).nric(CDFaker.validNric()).build();
    // The third row, in b2, reuses d1's NRIC, so the check shows findByBatch does not pull it in
    // through that NRIC.
    dualCitizens.saveAll(List.of(d1, d2, DualCitizenValidated.builder().batch(b2).nric(d1.getNric()).build()));

    assertThat(dualCitizens.findByBatch(b1)).containsExactlyInAnyOrder(d1, d2);
  }

  @Test
  void newCitizensWithARepeatedNricOrFinAreFoundWithinTheirBatch() {
    Batch b1 = batch();
    Batch b2 = batch();
    String n1 = CDFaker.validNric();
    String n2 = CDFaker.validNric();
    String f2 = CDFaker.validFin();
    String f3 = CDFaker.validFin();
    // In b1, n1 repeats in r1 and r2 and f2 in r2 and r3; f3 occurs once in b1 and once in b2, and
    // the single b2 row also reuses n1.
    NewCitizenValidated r1 = newCitizen(b1, n1, CDFaker.validFin());
    NewCitizenValidated r2 = newCitizen(b1, n1, f2);
    NewCitizenValidated r3 = newCitizen(b1, n2, f2);
    newCitizens.saveAll(List.of(r1, r2, r3, newCitizen(b1, CDFaker.validNric(), f3), newCitizen(b2, n1, f3)));

    assertThat(newCitizens.findListOfRecordsByBatchWithDuplicateNric(b1)).containsExactlyInAnyOrder(r1, r2);
    // r2 is in both results because it shares its NRIC with r1 and its FIN with r3; f3 counts as
    // no duplicate because its second use is in b2.
    assertThat(newCitizens.findListOfRecordsByBatchWithDuplicateFin(b1)).containsExactlyInAnyOrder(r2, r3);
    // b2 holds a single row, so neither search finds anything there, although its NRIC and FIN
    // also appear in b1.
    assertThat(newCitizens.findListOfRecordsByBatchWithDuplicateNric(b2)).isEmpty();
    assertThat(newCitizens.findListOfRecordsByBatchWithDuplicateFin(b2)).isEmpty();
  }

  @Test
  void noInteractionAndPropertyRepositoriesStoreAndFindByBatch() {
    Batch b1 = batch();
    Batch b2 = batch();
    // Two rows in b1 and one in b2; the property factory takes its count before the batch, the
    // no-interaction factory after it.
    List<NoInteractionValidated> noInteraction = noInteractions.saveAll(NoInteractionValidatedFactory.build(b1, 2));
    noInteractions.saveAll(NoInteractionValidatedFactory.build(b2, 1));
    List<PropertyValidated> property = properties.saveAll(PropertyValidatedFactory.build(2, b1));
    properties.saveAll(PropertyValidatedFactory.build(1, b2));

    // Only b1's rows may come back; they are compared as elements of the lists that saveAll
    // returned.
    assertThat(noInteractions.findAllPreparedByBatchId(NoInteractionValidated.class, b1.getId()))
        .containsExactlyInAnyOrderElementsOf(noInteraction);
    assertThat(properties.findAllPreparedByBatchId(PropertyValidated.class, b1.getId()))
        .containsExactlyInAnyOrderElementsOf(property);
  }

  @Test
  void assessableIncomeDuplicatesAndIndicatorsAreFoundWithinTheBatch() {
    Batch b1 = batch();
    Batch b2 = batch();
    String id = CDFaker.validNric();
    // a1 and a2 share the id and 2018 with different details, a3 keeps the id in 2019, a4 repeats
    // a1's details D1 under another id, and a5 repeats the id and year in b2.
    AssessableIncomeValidated a1 = income(b1, id, 2018, "D1", ResultIndicatorEnum.FINALISED_ASSESSMENT_FOUND);
    AssessableIncomeValidated a2 = income(b1, id, 2018, "D2", ResultIndicatorEnum.INVALID_ID);
    AssessableIncomeValidated a3 = income(b1, id, 2019, "D3", ResultIndicatorEnum.DEFAULT_ASSESSMENT_FOUND);
    AssessableIncomeValidated a4 = income(b1, CDFaker.validNric(), 2018, "D1", ResultIndicatorEnum.DEFAULT_ASSESSMENT_FOUND);
    AssessableIncomeValidated a5 = income(b2, id, 2018, "D9", ResultIndicatorEnum.FINALISED_ASSESSMENT_FOUND);
    assessableIncomes.saveAll(List.of(a1, a2, a3, a4, a5));
    // Rows a1 to a5 get the ids of a1, a2, a3, a1 and a1: a4 and a5 point at a1, and each of the
    // others points at itself.
    mark(AssessableIncomeValidated::setIsDuplicateValidated, List.of(a1, a2, a3, a4, a5), a1, a2, a3, a1, a1);

    assertThat(assessableIncomes.findAssessableIncomeValidatedsByBatch(b1)).containsExactlyInAnyOrder(a1, a2, a3, a4);
    // a1 and a2 share id and year but carry their own markers; a3 differs in year.
    assertThat(assessableIncomes.findPartiallyDuplicateAIRecords(b1)).containsExactlyInAnyOrder(a1, a2);
    // Within b1, a1 and a4 share a1's marker. a5 shares it too but lies in b2, so the b2 search
    // below finds nothing.
    assertThat(assessableIncomes.findCompletelyDuplicateAIRecords(b1)).containsExactlyInAnyOrder(a1, a4);
    assertThat(assessableIncomes.findCompletelyDuplicateAIRecords(b2)).isEmpty();
    // Takes two indicators and a batch: a1 and a2 match one indicator each, a5 matches FINALISED
    // but lies in b2, and a3 and a4 hold DEFAULT_ASSESSMENT_FOUND.
    assertThat(assessableIncomes.findAssessableIncomeValidatedsByResultIndicator(
        ResultIndicatorEnum.FINALISED_ASSESSMENT_FOUND, ResultIndicatorEnum.INVALID_ID, b1)).containsExactlyInAnyOrder(a1, a2);
  }

  @Test
  void changeAddressDuplicatesAreFoundWithinTheBatch() {
    Batch b1 = batch();
    Batch b2 = batch();
    String nric = CDFaker.validNric();
    ChangeAddressValidated c1 = changeAddress(b1, nric, "D1");
    ChangeAddressValidated c2 = changeAddress(b1, nric, "D2");
    ChangeAddressValidated c3 = changeAddress(b1, CDFaker.validNric(), "D1");
    ChangeAddressValidated c4 = changeAddress(b2, nric, "D3");
    changeAddresses.saveAll(List.of(c1, c2, c3, c4));
    // Markers c1, c2, c1, c1: c3 and c4 point at c1, so in b1 c1 and c3 share a marker, while c4,
    // alone in b2, shares none there.
    mark(ChangeAddressValidated::setDuplicateRecordMarker, List.of(c1, c2, c3, c4), c1, c2, c1, c1);

    assertThat(changeAddresses.findChangeAddressValidatedByBatch(b2)).containsExactly(c4);
    assertThat(changeAddresses.findCompletelyDuplicateChangeAddressValidatedRecords(b1)).containsExactlyInAnyOrder(c1, c3);
    assertThat(changeAddresses.findCompletelyDuplicateChangeAddressValidatedRecords(b2)).isEmpty();
    // c1 and c2 share an NRIC in b1, with different details and markers; c3 has another NRIC.
    assertThat(changeAddresses.findPartiallyDuplicateChangeAddressValidatedRecords(b1)).containsExactlyInAnyOrder(c1, c2);
  }

  @Test
  void personDetailChangesAreFoundByNricAndDuplicatesWithinTheBatch() {
    Batch b1 = batch();
    Batch b2 = batch();
    String nric = CDFaker.validNric();
    // p1 and p2 repeat the NRIC and the NAME item in b1, p3 keeps the NRIC with GENDER, p4 uses
    // another NRIC, and p5 repeats p1's values in b2.
    PersonDetailChangeValidated p1 = personDetailChange(b1, nric, PersonDetailDataItemChangedEnum.NAME);
    PersonDetailChangeValidated p2 = personDetailChange(b1, nric, PersonDetailDataItemChangedEnum.NAME);
    PersonDetailChangeValidated p3 = personDetailChange(b1, nric, PersonDetailDataItemChangedEnum.GENDER);
    PersonDetailChangeValidated p4 = personDetailChange(b1, CDFaker.validNric(), PersonDetailDataItemChangedEnum.NAME);
    PersonDetailChangeValidated p5 = personDetailChange(b2, nric, PersonDetailDataItemChangedEnum.NAME);
    personDetailChanges.saveAll(List.of(p1, p2, p3, p4, p5));
    // Markers p1, p2, p1, p4, p5: p3 is the only row pointing at another row, namely p1.
    mark(PersonDetailChangeValidated::setDuplicateRecordMarker, List.of(p1, p2, p3, p4, p5), p1, p2, p1, p4, p5);

    assertThat(personDetailChanges.findPersonDetailChangeValidatedsByBatch(b2)).containsExactly(p5);
    // NRIC and batch both filter: p5 has the NRIC but lies in b2, and p4 lies in b1 under another
    // NRIC.
    assertThat(personDetailChanges.findPersonDetailChangeValidatedsByNricAndBatch(nric, b1)).containsExactlyInAnyOrder(p1, p2, p3);
    assertThat(personDetailChanges.findCompletelyDuplicatePersonDetailChangeValidatedRecords(b1)).containsExactlyInAnyOrder(p1, p3);
    // p1 and p2 share NRIC and changed item under different markers; p3 changes a different item.
    assertThat(personDetailChanges.findPartiallyDuplicatePersonDetailChangeValidatedRecords(b1)).containsExactlyInAnyOrder(p1, p2);
  }

  @Test
  void classifiedAccountsAreFoundAndCountedByBatchAndMappability() {
    Batch b1 = batch();
    Batch b2 = batch();
    List<ClassifiedAccountValidated> b1Accounts = ClassifiedAccountValidatedFactory.buildList(b1, 3);
    // Only the third account is set to not mappable; the others keep the factory's value, which
    // the next check expects to be true.
    b1Accounts.get(2).setIsMappable(false);
    classifiedAccounts.saveAll(b1Accounts);
    classifiedAccounts.saveAll(ClassifiedAccountValidatedFactory.buildList(b2, 1));

    assertThat(classifiedAccounts.findClassifiedAccountValidatedsByBatchAndIsMappable(b1, true))
        .containsExactlyInAnyOrder(b1Accounts.get(0), b1Accounts.get(1));
    // The one b1 account set to false gives 1; b2's account is outside the batch.
    assertThat(classifiedAccounts.countByBatchAndIsMappable(b1, false)).isEqualTo(1L);
  }

  @Test
  void headersAreFoundByBatchAndTheLatestTwoComeFirst() {
    Batch b1 = batch();
    Batch b2 = batch();
    Batch b3 = batch();
    // Each header gets its own batch, with dates a year apart: 2020 for b1, 2021 for b2 and 2019
    // for b3, which fixes the ordering checked below.
    DoubleDateHeaderValidated d1 = doubleDateHeaders.save(DoubleDateHeaderValidatedFactory.build(b1, LocalDate.of(2020, 1, 1), LocalDate.of(2020, 1, 2)));
    DoubleDateHeaderValidated d2 = doubleDateHeaders.save(DoubleDateHeaderValidatedFactory.build(b2, LocalDate.of(2021, 1, 1), LocalDate.of(2021, 1, 2)));
    DoubleDateHeaderValidated d3 = doubleDateHeaders.save(DoubleDateHeaderValidatedFactory.build(b3, LocalDate.of(2019, 1, 1), LocalDate.of(2019, 1, 2)));
    // isSameAs, not isEqualTo: within the transaction, the look-up returns the managed instance
    // that save handed back.
    assertThat(doubleDateHeaders.findDoubleDateHeaderValidatedByBatch(b2)).isSameAs(d2);
    assertThat(doubleDateHeaders.findAllByBatchIn(List.of(b1, b3))).containsExactlyInAnyOrder(d1, d3);
    // In descending order of cut-off date the headers run d2 (2021), d1 (2020), d3 (2019); the top
    // two are d2 then d1, in that order.
    assertThat(doubleDateHeaders.findTop2ByBatchInOrderByCutOffDateDesc(List.of(b1, b2, b3))).containsExactly(d2, d1);

    // The helper saves each header; the trans dates repeat the pattern above, so the top two by
    // trans date are s2 then s1.
    SelfEmployedHeaderValidated s1 = selfEmployedHeader(b1, LocalDate.of(2020, 1, 1));
    SelfEmployedHeaderValidated s2 = selfEmployedHeader(b2, LocalDate.of(2021, 1, 1));
    SelfEmployedHeaderValidated s3 = selfEmployedHeader(b3, LocalDate.of(2019, 1, 1));
    assertThat(selfEmployedHeaders.findSelfEmployedHeaderValidatedByBatch(b2)).isSameAs(s2);
    assertThat(selfEmployedHeaders.findAllByBatchIn(List.of(b1, b3))).containsExactlyInAnyOrder(s1, s3);
    assertThat(selfEmployedHeaders.findTop2ByBatchInOrderByTransDateDesc(List.of(b1, b2, b3))).containsExactly(s2, s1);
  }

  @Test
  void nursingHomesSharingAnAddressAreFound() {
    Batch b1 = batch();
    Batch b2 = batch();
    NursingHomeValidated n1 = NursingHomeValidatedFactory.build(b1);
    // Clearing the unit makes the shared address include a null field, which the copies below take
    // over.
    n1.setUnit(null);
    NursingHomeValidated n2 = nursingHomeAt(n1, b1, n1.getHomeType());
    // Takes whichever of TYPE_1 and TYPE_2 n1 lacks, so n3 has the same address with a different
    // home type.
    NursingHomeValidated n3 = nursingHomeAt(n1, b1, n1.getHomeType() == HomeTypeEnum.TYPE_1 ? HomeTypeEnum.TYPE_2 : HomeTypeEnum.TYPE_1);
    NursingHomeValidated n4 = NursingHomeValidatedFactory.build(b1);
    // A separate factory build, already marked as duplicate-validated, so the is-null look-up
    // leaves it out.
    n4.setIsDuplicateValidated(1L);
    // Copies n1's address and type, but into b2.
    NursingHomeValidated n5 = nursingHomeAt(n1, b2, n1.getHomeType());
    nursingHomes.saveAll(List.of(n1, n2, n3, n4, n5));

    assertThat(nursingHomes.findAllByBatch(b1)).containsExactlyInAnyOrder(n1, n2, n3, n4);
    assertThat(nursingHomes.findAllByBatchAndIsDuplicateValidatedIsNull(b1)).containsExactlyInAnyOrder(n1, n2, n3);
    // n1 and n2 match on address, null unit included, and on type; n3 differs in type and n5 is in
    // another batch, so b2, holding n5 alone, yields nothing.
    assertThat(nursingHomes.findAllDuplicated(b1)).containsExactlyInAnyOrder(n1, n2);
    assertThat(nursingHomes.findAllDuplicated(b2)).isEmpty();
    // With home type ignored, n3 joins n1 and n2.
    assertThat(nursingHomes.findAllDuplicatedWithDifferentHomeType(b1)).containsExactlyInAnyOrder(n1, n2, n3);

    // the value key of an address: equal on equal fields, nulls included; "Aa" and "BB" share a hash code
    Tuple key = new Tuple("Aa", null, "01", null, HomeTypeEnum.TYPE_1);
    // The second comparison shows that equal hash codes do not make keys equal; the third changes
    // a single field.
    assertThat(key).isEqualTo(new Tuple("Aa", null, "01", null, HomeTypeEnum.TYPE_1))
        .isNotEqualTo(new Tuple("BB", null, "01", null, HomeTypeEnum.TYPE_1))
        .isNotEqualTo(new Tuple("Aa", null, "02", null, HomeTypeEnum.TYPE_1));
  }

  @Test
  void transitionalSheltersAreFoundByNricsOutsideMsfStatusOrAList() {
    Batch b1 = batch();
    Batch b2 = batch();
    List<TransitionalShelterValidated> b1Shelters = transitionalShelters.saveAll(TransitionalShelterValidatedFactory.build(b1, 3));
    // t4, in b2, reuses the first b1 shelter's NRIC, so NRIC-based look-ups must still tell the
    // batches apart.
    TransitionalShelterValidated t4 = TransitionalShelterValidatedFactory.build(b2);
    t4.setNric(b1Shelters.get(0).getNric());
    transitionalShelters.save(t4);
    Timestamp validTill = Timestamp.valueOf(LocalDateTime.of(2030, 1, 1, 0, 0));
    // The first two NRICs get a TRANSITIONAL_SHELTER status, valid till 2030 and 2031; the third
    // gets a COMCARE status valid till 2030.
    msfStatus(b1, b1Shelters.get(0).getNric(), MsfStatusTypeEnum.TRANSITIONAL_SHELTER, validTill);
    msfStatus(b1, b1Shelters.get(1).getNric(), MsfStatusTypeEnum.TRANSITIONAL_SHELTER, Timestamp.valueOf(LocalDateTime.of(2031, 1, 1, 0, 0)));
    msfStatus(b1, b1Shelters.get(2).getNric(), MsfStatusTypeEnum.COMCARE, validTill);

    // Only the first shelter has a status of the given type valid till exactly the given
    // timestamp, so it is left out; the second differs in valid-till, the third in type, and t4
    // lies in b2.
    assertThat(transitionalShelters.findTransitionalShelterValidatedsByNricNotInMsfStatus(b1,
        MsfStatusTypeEnum.TRANSITIONAL_SHELTER, validTill)).containsExactlyInAnyOrder(b1Shelters.get(1), b1Shelters.get(2));
    List<TransitionalShelterValidated> mine = List.of(b1Shelters.get(0), b1Shelters.get(1), b1Shelters.get(2), t4);
    // Spans all batches: of this test's rows, t4 is left out along with the first shelter because
    // it carries the same NRIC, leaving the third shelter.
    assertThat(only(mine, transitionalShelters.findTransitionalShelterValidatedsByNricNotIn(
        List.of(b1Shelters.get(0).getNric(), b1Shelters.get(1).getNric())))).containsExactly(b1Shelters.get(2));
    // Returns the NricsOnly projection, so only the NRICs of b1's three shelters are compared.
    assertThat(transitionalShelters.findAllByBatch(b1)).extracting(TransitionalShelterValidatedJpaRepo.NricsOnly::getNric)
        .containsExactlyInAnyOrderElementsOf(b1Shelters.stream().map(TransitionalShelterValidated::getNric).collect(Collectors.toList()));
  }

  private Batch batch() {
    // Each call saves a new batch, so no two batches in or across tests are the same row.
    return batches.save(BatchFactory.build());
  }

  /** Rows of a look-up that spans every batch, kept to the rows this test stored. */
  private static <T> List<T> only(List<T> stored, List<T> found) {
    // Compares by identity, which works because look-ups return the managed instances saved in
    // this transaction; found keeps its order, and no match gives an empty list.
    return found.stream().filter(r -> stored.stream().anyMatch(s -> s == r)).collect(Collectors.toList());
  }

  /**
   * Duplicate markers as the Oracle-only native update would set them (it cannot run on H2): each
   * row gets the id of the row given at its place.
   */
  @SafeVarargs
  private final <T extends EntityInterface> void mark(BiConsumer<T, Integer> setter, List<T> rows, T... markers) {
    // Loops over rows, so markers needs at least as many entries: fewer throw
    // ArrayIndexOutOfBoundsException, and extras are ignored.
    for (int i = 0; i < rows.size(); i++) {
      // Each marker must already be saved, or its identifier is null and intValue throws. The Long
      // id is narrowed to int for the Integer setters, and because the rows are managed, setting
      // the field needs no further save.
      Long id = (Long) em.getEntityManagerFactory().getPersistenceUnitUtil().getIdentifier(markers[i]);
      setter.accept(rows.get(i), id.intValue());
    }
  }

  private static BulkCitizenValidated bulkCitizen(Batch batch, String nric, String fin) {
    // The factory fills the rest; only NRIC and FIN are overwritten, as the look-ups under test
    // key on them.
    BulkCitizenValidated citizen = BulkCitizenValidatedFactory.build(batch);
    citizen.setNric(nric);
    citizen.setFin(fin);
    return citizen;
  }

  private static CeasedCitizenValidated ceasedCitizen(Batch batch, String nric) {
    CeasedCitizenValidated citizen = CeasedCitizenValidatedFactory.build(batch);
    citizen.setNric(nric);
    return citizen;
  }

  private static NewCitizenValidated newCitizen(Batch batch, String nric, String fin) {
    NewCitizenValidated citizen = NewCitizenValidatedFactory.build(batch);
    citizen.setNric(nric);
    citizen.setFin(fin);
    return citizen;
  }

  private static AssessableIncomeValidated income(Batch batch, String idNumber, int year, String details,
      ResultIndicatorEnum indicator) {
    // Year, details and indicator are overwritten so each row lands in the duplicate or indicator
    // group the test intends.
    AssessableIncomeValidated income = AssessableIncomeValidatedFactory.build(batch, idNumber);
    income.setYearOfAssessment(year);
    income.setRecordDetailsValidated(details);
    income.setResultIndicator(indicator);
    return income;
  }

  private static ChangeAddressValidated changeAddress(Batch batch, String nric, String details) {
    ChangeAddressValidated change = ChangeAddressValidatedFactory.build(batch);
    change.setNric(nric);
    change.setRecordDetails(details);
    return change;
  }

  private static PersonDetailChangeValidated personDetailChange(Batch batch, String nric,
      PersonDetailDataItemChangedEnum item) {
    PersonDetailChangeValidated change = PersonDetailChangeValidatedFactory.build(batch, item);
    change.setNric(nric);
    // Keeps the factory's details after their first nine characters and puts the NRIC in front, so
    // the details begin with this row's NRIC; details shorter than nine characters make substring
    // throw.
    change.setIncomingRecordDetails(nric + change.getIncomingRecordDetails().substring(9));
    return change;
  }

  private SelfEmployedHeaderValidated selfEmployedHeader(Batch batch, LocalDate transDate) {
    SelfEmployedHeaderValidated header = SelfEmployedHeaderValidatedFactory.build(batch);
    header.setTransDate(transDate);
    // Saved here, unlike the other builders, and the managed instance is returned.
    return selfEmployedHeaders.save(header);
  }

  private static NursingHomeValidated nursingHomeAt(NursingHomeValidated at, Batch batch, HomeTypeEnum homeType) {
    // Copies only the address parts (postal code, block, floor and unit) into a new row of the
    // given batch and home type.
    return NursingHomeValidated.builder().batch(batch).postalCode(at.getPostalCode()).block(at.getBlock())
        .floor(at.getFloor()).unit(at.getUnit()).homeType(homeType).build();
  }

  private void msfStatus(Batch batch, String nric, MsfStatusTypeEnum type, Timestamp validTill) {
    // Each status gets its own newly saved person and bi-temporal data running from a fixed 2020
    // timestamp to validTill, so type and validTill are what tell the statuses apart.
    MsfStatus status = MsfStatusFactory.build(batch);
    status.setNric(nric);
    status.setType(type);
    status.setPerson(persons.save(PersonFactory.build()));
    status.setBiTemporalData(BiTemporalDataFactory.build(Timestamp.valueOf(LocalDateTime.of(2020, 1, 1, 0, 0)), validTill));
    msfStatuses.save(status);
  }
}
