/*
 * Exercises the test-data factories and the FactoryBuilder bundles. The first test runs Bean
 * Validation on each prepared factory's output and expects exactly the named set of violated
 * properties. The next two tests build person and property bundles in memory, then use the shared
 * helpers to check that every non-root entity points at the root object and carries bi-temporal
 * data. The last two save bundles through DatasourceRepository inside a transaction, flush and
 * clear the EntityManager, and read the rows back. The helpers reach links and validity through
 * BeanWrapperImpl paths, so one check serves entities that hold them directly or inside a
 * composite identifier.
 */
package com.quareno.common.factories;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.quareno.common.enums.PersonIdTypeEnum;
import com.quareno.common.enums.StopAllotmentType;
import com.quareno.common.factories.builders.EntityBundle;
import com.quareno.common.factories.builders.FactoryBuilder;
import com.quareno.common.factories.builders.PersonFactoryBuilder;
import com.quareno.common.factories.builders.PropertyFactoryBuilder;
import com.quareno.common.factories.prepared.AnnualValueFactory;
import com.quareno.common.factories.prepared.ErrorRateFactory;
import com.quareno.common.factories.prepared.FormBFactory;
import com.quareno.common.factories.prepared.GstvSignupStatusFactory;
import com.quareno.common.factories.prepared.IncomeFactory;
import com.quareno.common.factories.prepared.MedisaveContributionFactory;
import com.quareno.common.factories.prepared.MsfStatusFactory;
import com.quareno.common.factories.prepared.NationalityFactory;
import com.quareno.common.factories.prepared.OptOutFactory;
import com.quareno.common.factories.prepared.PersonDetailFactory;
import com.quareno.common.factories.prepared.PersonFactory;
import com.quareno.common.factories.prepared.PersonIdFactory;
import com.quareno.common.factories.prepared.PersonNameFactory;
import com.quareno.common.factories.prepared.PersonPropertyFactory;
import com.quareno.common.factories.prepared.PersonRelationshipFactory;
import com.quareno.common.factories.prepared.PersonStatusFactory;
import com.quareno.common.factories.prepared.PrisonerCohortFactory;
import com.quareno.common.factories.prepared.PropertyDetailFactory;
import com.quareno.common.factories.prepared.PropertyFactory;
import com.quareno.common.factories.prepared.SalaryFactory;
import com.quareno.common.factories.prepared.SelfEmployedIncomeFactory;
import com.quareno.common.factories.prepared.SelfEmployedInfoFactory;
import com.quareno.common.factories.prepared.SpecialPropertyFactory;
import com.quareno.common.factories.prepared.StopAllotmentFactory;
import com.quareno.common.factories.prepared.TotalCpfContributionFactory;
import com.quareno.common.factories.prepared.TotalHouseHoldIncomeFactory;
import com.quareno.common.factories.prepared.TotalNetTradeIncomeFactory;
import com.quareno.common.factories.prepared.embeddables.PersonPropertyIdFactory;
import com.quareno.common.factories.prepared.embeddables.PersonRelationshipIdFactory;
import com.quareno.common.models.Batch;
import com.quareno.common.models.EntityInterface;
import com.quareno.common.models.prepared.AnnualValue;
import com.quareno.common.models.prepared.GstvSignupStatus;
import com.quareno.common.models.prepared.Income;
import com.quareno.common.models.prepared.MedisaveContribution;
import com.quareno.common.models.prepared.MsfStatus;
import com.quareno.common.models.prepared.Nationality;
import com.quareno.common.models.prepared.OptOut;
import com.quareno.common.models.prepared.Person;
import com.quareno.common.models.prepared.PersonDetail;
import com.quareno.common.models.prepared.PersonId;
import com.quareno.common.models.prepared.PersonName;
import com.quareno.common.models.prepared.PersonProperty;
import com.quareno.common.models.prepared.PersonRelationship;
import com.quareno.common.models.prepared.PersonStatus;
import com.quareno.common.models.prepared.PrisonerCohort;
import com.quareno.common.models.prepared.Property;
import com.quareno.common.models.prepared.PropertyDetail;
import com.quareno.common.models.prepared.Salary;
import com.quareno.common.models.prepared.SelfEmployedIncome;
import com.quareno.common.models.prepared.SelfEmployedInfo;
import com.quareno.common.models.prepared.StopAllotment;
import com.quareno.common.models.prepared.TotalCpfContribution;
import com.quareno.common.models.prepared.TotalHouseHoldIncome;
import com.quareno.common.models.prepared.TotalNetTradeIncome;
import com.quareno.common.models.prepared.embeddables.BiTemporalData;
import com.quareno.common.repos.DatasourceRepository;

import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.persistence.EntityManager;
import javax.validation.ConstraintViolationException;
import javax.validation.Validation;
import javax.validation.Validator;

import org.junit.jupiter.api.Test;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

/** Prepared factories, and person / property bundles built with and without the repository. */
@SpringBootTest
class PreparedBundlesTest {

  /**
   * A fixed one-year validity, 2015 to 2016, is handed to the steps that accept a period, so the
   * tests can check that it is kept exactly.
   */
  private static final Timestamp FROM = Timestamp.valueOf(LocalDateTime.of(2015, 1, 1, 0, 0));
  private static final Timestamp TILL = Timestamp.valueOf(LocalDateTime.of(2016, 1, 1, 0, 0));

  /**
   * Used only by the transactional tests; builders given it store what they build, while builders
   * without it keep everything in memory.
   */
  @Autowired DatasourceRepository repo;
  /**
   * Flushed and cleared after saving, so later reads come from the database rows rather than from
   * the objects still held in the persistence context.
   */
  @Autowired EntityManager em;

  /**
   * Comparing sets exactly fails both when a factory leaves an extra field unset and when it fills
   * one its caller is meant to supply. For example, MsfStatusFactory.build(batch) must violate
   * only person, while MsfStatusFactory.builder().build() must violate exactly batch and nric.
   */
  @Test
  void everyPreparedFactoryBuildsItsEntityMissingOnlyTheLinksItsCallerGives() {
    // One shared batch goes to every factory that accepts one, which is why batch never appears in
    // their expected sets.
    Batch batch = BatchFactory.build();
    // factory -> the @NotNull fields it leaves to its caller (batch, and the links documented as unset)
    Map<Supplier<Object>, Set<String>> factories = new LinkedHashMap<>();
    factories.put(AnnualValueFactory::build, Set.of());
    // Where a factory has both forms, the no-argument build and builder().build() are listed
    // separately because their expected sets can differ, as with PersonStatusFactory.
    factories.put(() -> AnnualValueFactory.builder().build(), Set.of());
    factories.put(ErrorRateFactory::build, Set.of());
    factories.put(() -> FormBFactory.build(batch), Set.of());
    factories.put(GstvSignupStatusFactory::build, Set.of("batch"));
    factories.put(() -> IncomeFactory.buildForCurrentYear(batch, PersonFactory.build()), Set.of());
    factories.put(() -> IncomeFactory.builder().build(), Set.of());
    factories.put(() -> MedisaveContributionFactory.builder().build(), Set.of());
    factories.put(() -> MsfStatusFactory.build(batch), Set.of("person"));
    factories.put(() -> MsfStatusFactory.builder().build(), Set.of("batch", "nric"));
    factories.put(NationalityFactory::build, Set.of("person"));
    factories.put(() -> NationalityFactory.builder().build(), Set.of());
    factories.put(OptOutFactory::build, Set.of("person"));
    factories.put(() -> OptOutFactory.builder().build(), Set.of());
    factories.put(() -> PersonDetailFactory.build(batch), Set.of());
    factories.put(() -> PersonDetailFactory.builder().build(), Set.of());
    factories.put(PersonFactory::build, Set.of());
    factories.put(PersonIdFactory::build, Set.of("person"));
    factories.put(() -> PersonIdFactory.builder().build(), Set.of());
    factories.put(() -> PersonNameFactory.build(batch), Set.of());
    factories.put(() -> PersonNameFactory.builder().build(), Set.of());
    // As a Supplier this is the no-argument build, so batch stays unset; the repository test uses
    // build(batch) instead.
    factories.put(PersonPropertyFactory::build, Set.of("batch"));
    factories.put(() -> PersonPropertyFactory.builder().build(), Set.of("batch"));
    factories.put(PersonRelationshipFactory::build, Set.of("batch"));
    factories.put(() -> PersonRelationshipFactory.builder().build(), Set.of("batch"));
    factories.put(() -> PersonStatusFactory.build(batch), Set.of());
    factories.put(() -> PersonStatusFactory.builder().build(), Set.of("batch"));
    factories.put(() -> PrisonerCohortFactory.builder().build(), Set.of("batch"));
    factories.put(PropertyDetailFactory::build, Set.of("property"));
    factories.put(() -> PropertyDetailFactory.builder().build(), Set.of());
    factories.put(PropertyFactory::build, Set.of());
    factories.put(() -> SalaryFactory.builder().build(), Set.of("batch"));
    factories.put(() -> SelfEmployedIncomeFactory.build(batch), Set.of());
    factories.put(() -> SelfEmployedIncomeFactory.builder().build(), Set.of("batch"));
    factories.put(() -> SelfEmployedInfoFactory.builder().build(), Set.of("batch"));
    factories.put(() -> SpecialPropertyFactory.build(batch, PropertyFactory.build()), Set.of());
    factories.put(StopAllotmentFactory::build, Set.of());
    factories.put(() -> StopAllotmentFactory.builder().build(), Set.of());
    factories.put(TotalCpfContributionFactory::build, Set.of("batch"));
    factories.put(TotalHouseHoldIncomeFactory::build, Set.of("batch"));
    factories.put(TotalNetTradeIncomeFactory::build, Set.of("batch"));
    factories.put(PersonPropertyIdFactory::build, Set.of());
    factories.put(PersonRelationshipIdFactory::build, Set.of());

    // A plain default validator checks each object as built, and nothing is saved.
    Validator validator = Validation.buildDefaultValidatorFactory().getValidator();
    factories.forEach((factory, leftToCaller) -> {
      Object entity = factory.get();
      // Each violation becomes its property path string, such as batch, and the set removes
      // repeats when one field breaks two constraints.
      Set<String> violated = validator.validate(entity).stream()
          .map(v -> v.getPropertyPath().toString()).collect(Collectors.toSet());
      // The entity's simple class name labels a failure, so the report names the entry at fault.
      assertThat(violated).as(entity.getClass().getSimpleName()).isEqualTo(leftToCaller);
    });
  }

  /**
   * Calls every step of the person builder without a repository, including repeated and excluded
   * steps, and checks what the bundle keeps.
   */
  @Test
  void personBundleLinksEveryStepToItsPersonWithBiTemporalData() {
    // Spouse and flat are built but not saved, so their ids stay null and their links are checked
    // by object identity.
    Person spouse = PersonFactory.build();
    Property flat = PropertyFactory.build();
    // Traced through the chain: MsfStatus is built twice but the second has a null type, and one
    // of the two StopAllotment steps is dropped, so each keeps one row. The plain buildSalary
    // gives 2019-1, and convenienceBuildSalaries with two incomes from 2019-12 gives 2019-12 and
    // 2020-1. The flat and the bare id 7 give two PersonProperty rows. The spouse gives one
    // relationship in each direction. buildEntityKey sets the person id to 42.
    PersonFactoryBuilder builder = FactoryBuilder.buildPerson()
        .buildPersonId(b -> b.naturalId("S1234567D").personIdType(PersonIdTypeEnum.NRIC))
        .buildPersonDetail(null)
        .buildPersonName(b -> b.name("TAN AH KOW"))
        .buildNationality(null, FROM, TILL)
        .buildIncome(null)
        .buildMsfStatus(null)
        .buildMsfStatus(b -> b.type(null))
        .buildMedisaveContribution(null)
        .buildPersonStatus(null)
        .buildStopAllotment(b -> b.type(StopAllotmentType.CHOOSE_NOT_TO_RECEIVE_GOVERNMENT_PAYOUT))
        .buildStopAllotment(b -> b.type(StopAllotmentType.NEW_CITIZEN))
        .buildOptOut(null)
        .buildTotalCpfContribution(null)
        .buildGstvSignupStatus(null)
        .buildTotalHouseHoldIncome(null)
        .buildTotalNetTradeIncome(null, FROM, TILL)
        .buildSelfEmployedInfo(null)
        .buildSelfEmployedIncome(null)
        .buildPrisonCohort(null)
        .buildSalary(null)
        .convenienceBuildSalaries((short) 2019, (byte) 12, List.of(100L, 200L))
        .addPropertyEntity(flat, null)
        .addPropertyEntity(7L, null)
        .addSpouseEntity(spouse, null)
        .buildEntityKey(42L);

    // The link checks compare with ==, so they pass only if build() returns the same Person object
    // the bundle's entities reference.
    EntityBundle bundle = builder.buildAsMap();
    Person person = builder.build();

    assertThat(person.getPersonId()).isEqualTo(42L);
    // Uses contains rather than containsExactly, since the key set may also hold the root, which
    // the helper skips.
    assertThat(bundle.getKeySet()).contains(PersonId.class, PersonDetail.class, PersonName.class, Nationality.class,
        Income.class, MsfStatus.class, MedisaveContribution.class, PersonStatus.class, StopAllotment.class,
        OptOut.class, TotalCpfContribution.class, GstvSignupStatus.class, TotalHouseHoldIncome.class,
        TotalNetTradeIncome.class, SelfEmployedInfo.class, SelfEmployedIncome.class, PrisonerCohort.class,
        Salary.class, PersonProperty.class, PersonRelationship.class);
    assertLinkedWithBiTemporalData(bundle, person, "person");
    // steps whose type is null or excluded keep nothing
    assertThat(bundle.getAll(MsfStatus.class)).hasSize(1);
    assertThat(bundle.getAll(StopAllotment.class)).hasSize(1);
    assertThat(bundle.get(PersonName.class).getName()).isEqualTo("TAN AH KOW");
    // a step given a validity period keeps it
    assertThat(bundle.get(Nationality.class).getBiTemporalData().getBusinessTemporalData().getValidTill()).isEqualTo(TILL);
    assertThat(bundle.get(TotalNetTradeIncome.class).getBiTemporalData().getBusinessTemporalData().getValidFrom()).isEqualTo(FROM);
    // one salary per income, month by month across the year end
    assertThat(bundle.getAll(Salary.class)).extracting(s -> ((Salary) s).getYear() + "-" + ((Salary) s).getMonth())
        .containsExactly("2019-1", "2019-12", "2020-1");
    // The flat was never saved, so its id is null, and the second row was given only the id 7;
    // containsExactly also fixes the order of the add calls.
    assertThat(bundle.getAll(PersonProperty.class)).extracting(p -> ((PersonProperty) p).getIdentifier().getPropertyEntity().getPropertyId())
        .containsExactly(null, 7L);
    // One addSpouseEntity call yields two relationship rows: the first points from this person to
    // the spouse, the second points back to this person.
    assertThat(bundle.getAll(PersonRelationship.class)).extracting(r -> ((PersonRelationship) r).getIdentifier().getToPerson())
        .containsExactly(spouse, person);

    // buildAsMap fills in the person id, detail and name a caller did not build
    EntityBundle defaults = FactoryBuilder.buildPerson().buildAsMap();
    assertThat(defaults.getKeySet()).contains(PersonId.class, PersonDetail.class, PersonName.class);
    // The bundle holds its own root under Person.class, and every default step must point at that
    // object.
    assertLinkedWithBiTemporalData(defaults, defaults.get(Person.class), "person");
  }

  /**
   * The property counterpart: a detail, an annual value and two person links are built in memory
   * and checked like the person bundle.
   */
  @Test
  void propertyBundleLinksEveryStepToItsPropertyWithBiTemporalData() {
    // The owner is not saved, so the first link is checked as the very same object.
    Person owner = PersonFactory.build();
    PropertyFactoryBuilder builder = FactoryBuilder.buildProperty()
        .buildPropertyDetail(b -> b.postalCode("123456"))
        .buildAnnualValue(null, FROM, TILL)
        .addPersonEntity(owner, null)
        .addPersonEntity(5L, null)
        .buildEntityKey(77L);

    EntityBundle bundle = builder.buildAsMap();
    Property property = builder.buildProperty();

    assertThat(property.getPropertyId()).isEqualTo(77L);
    assertThat(bundle.getKeySet()).contains(PropertyDetail.class, AnnualValue.class, PersonProperty.class);
    assertLinkedWithBiTemporalData(bundle, property, "property");
    assertThat(bundle.get(PropertyDetail.class).getPostalCode()).isEqualTo("123456");
    assertThat(bundle.get(AnnualValue.class).getBiTemporalData().getBusinessTemporalData().getValidFrom()).isEqualTo(FROM);
    assertThat(bundle.getAll(PersonProperty.class)).extracting(p -> ((PersonProperty) p).getIdentifier().getPersonEntity())
        .first().isSameAs(owner);
    // The second link was given only the id 5, so its identifier holds a Person whose id is 5.
    assertThat(((PersonProperty) bundle.getAll(PersonProperty.class).get(1)).getIdentifier().getPersonEntity().getPersonId())
        .isEqualTo(5L);

    // Even with no steps called, buildAsMap yields a detail and an annual value linked to the
    // bundle's own Property.
    EntityBundle defaults = FactoryBuilder.buildProperty().buildAsMap();
    assertThat(defaults.getKeySet()).contains(PropertyDetail.class, AnnualValue.class);
    assertLinkedWithBiTemporalData(defaults, defaults.get(Property.class), "property");
  }

  @Test
  @Transactional
  void personBundleIsStoredThroughTheRepositoryAndReadsBackLinked() {
    // The batch is saved first, so the callbacks below attach a stored batch to the steps that
    // need one.
    Batch batch = (Batch) repo.save(BatchFactory.build());
    // Spouse and flat are built through the repository, so they are stored and have ids that the
    // read-back checks compare against.
    Person spouse = FactoryBuilder.buildPerson(repo).build();
    Property flat = FactoryBuilder.buildProperty(repo).buildProperty();
    // batch (and the MSF NRIC) are the caller's: the steps keep what the callback sets
    PersonFactoryBuilder builder = FactoryBuilder.buildPerson(repo)
        .buildPersonId(b -> b.naturalId("S7654321B").personIdType(PersonIdTypeEnum.NRIC))
        .buildPersonDetail(null)
        .buildPersonName(null)
        .buildNationality(null, FROM, TILL)
        .buildIncome(null)
        .buildMsfStatus(b -> b.batch(batch).nric("S7654321B"))
        .buildMedisaveContribution(null)
        .buildPersonStatus(b -> b.batch(batch))
        .buildStopAllotment(b -> b.type(StopAllotmentType.CHOOSE_NOT_TO_RECEIVE_GOVERNMENT_PAYOUT))
        .buildOptOut(null)
        .buildTotalCpfContribution(b -> b.batch(batch))
        .buildGstvSignupStatus(b -> b.batch(batch))
        .buildTotalHouseHoldIncome(b -> b.batch(batch))
        .buildTotalNetTradeIncome(b -> b.batch(batch))
        .buildSelfEmployedInfo(b -> b.batch(batch))
        .buildSelfEmployedIncome(b -> b.batch(batch))
        .buildPrisonCohort(b -> b.batch(batch))
        .buildSalary(b -> b.batch(batch))
        .buildSalary(b -> b.batch(batch).month((byte) 2))
        .addPropertyEntity(flat, b -> b.batch(batch))
        .addSpouseEntity(spouse, b -> b.batch(batch));
    EntityBundle bundle = builder.buildAsMap();
    Person person = builder.build();
    // The id is kept as a value because the later lookups go by id after the persistence context
    // is cleared.
    Long personId = person.getPersonId();
    // flush sends the pending inserts within the transaction, and clear then detaches every loaded
    // object, so find and findAll build fresh objects from the rows.
    em.flush();
    em.clear();

    assertThat(personId).isNotNull();
    for (Class<? extends EntityInterface> type : bundle.getKeySet()) {
      if (type == Person.class || type == Property.class) {
        continue;
      }
      // findAll returns every row of the table, including the spouse's default steps, so a row is
      // kept only when one of its person links carries this person's id. Relationship rows match
      // from either end, so both spouse rows count.
      List<Object> stored = ((List<Object>) repo.findAll(type)).stream()
          .filter(row -> personIdsOf(row).contains(personId)).collect(Collectors.toList());
      // The stored row count must match what the bundle built, e.g. two Salary rows for the two
      // buildSalary calls.
      assertThat(stored).as(type.getSimpleName()).hasSameSizeAs(bundle.getAll(type));
      stored.forEach(row -> assertThat(biTemporalOf(row)).as(type.getSimpleName()).isNotNull());
    }
    Person readBack = em.find(Person.class, personId);
    assertThat(readBack.getPersonIds()).extracting(PersonId::getNaturalId).containsExactly("S7654321B");
    assertThat(readBack.getSalary()).hasSize(2);
    assertThat(readBack.getPersonProperty()).extracting(p -> p.getIdentifier().getPropertyEntity().getPropertyId())
        .containsExactly(flat.getPropertyId());
    // The spouse link was stored in both directions, so the spouse appears among relationships
    // both from and to this person.
    assertThat(readBack.getPersonRelationshipFromSelf()).extracting(r -> r.getIdentifier().getToPerson().getPersonId())
        .containsExactly(spouse.getPersonId());
    assertThat(readBack.getPersonRelationshipToSelf()).extracting(r -> r.getIdentifier().getFromPerson().getPersonId())
        .containsExactly(spouse.getPersonId());

    // a step whose batch the caller left unset is refused before it reaches the database
    assertThatThrownBy(() -> FactoryBuilder.buildPerson(repo).buildSalary(null))
        .isInstanceOf(ConstraintViolationException.class);
  }

  /**
   * Saves a property bundle, then a tenancy built outside the builder, and checks that the
   * property reads back with both.
   */
  @Test
  @Transactional
  void propertyBundleIsStoredThroughTheRepositoryAndReadsBackLinked() {
    Batch batch = (Batch) repo.save(BatchFactory.build());
    Person owner = FactoryBuilder.buildPerson(repo).build();
    // buildPropertyDetail is called twice, once with a postal code and once with the fixed period,
    // so two detail rows are expected.
    PropertyFactoryBuilder builder = FactoryBuilder.buildProperty(repo)
        .buildPropertyDetail(b -> b.postalCode("654321"))
        .buildPropertyDetail(null, FROM, TILL)
        .buildAnnualValue(null)
        .addPersonEntity(owner, b -> b.batch(batch));
    Property property = builder.buildProperty();
    Long propertyId = property.getPropertyId();
    // a record of PersonPropertyFactory.build, pointed at a stored person and property, is stored too
    Person tenant = (Person) repo.save(PersonFactory.build());
    // The factory's link is repointed at the stored tenant and property before saving, so the row
    // refers to existing rows.
    PersonProperty tenancy = PersonPropertyFactory.build(batch);
    tenancy.getIdentifier().setPersonEntity(tenant);
    tenancy.getIdentifier().setPropertyEntity(property);
    repo.save(tenancy);
    em.flush();
    em.clear();

    Property readBack = em.find(Property.class, propertyId);
    // Uses contains rather than containsExactly, since the second detail keeps whatever postal
    // code its factory gave it.
    assertThat(readBack.getPropertyDetail()).extracting(PropertyDetail::getPostalCode).contains("654321").hasSize(2);
    assertThat(readBack.getPropertyDetail()).allSatisfy(d -> assertThat(d.getBiTemporalData()).isNotNull());
    assertThat(readBack.getAnnualValue()).hasSize(1);
    // Order is left open; both the builder's link and the directly saved tenancy must be present.
    assertThat(readBack.getPersonProperty()).extracting(pp -> pp.getIdentifier().getPersonEntity().getPersonId())
        .containsExactlyInAnyOrder(owner.getPersonId(), tenant.getPersonId());
    // Both links, however they were created, must carry the saved batch and a start of validity.
    assertThat(readBack.getPersonProperty()).allSatisfy(pp -> {
      assertThat(pp.getBatch().getId()).isEqualTo(batch.getId());
      assertThat(pp.getBiTemporalData().getBusinessTemporalData().getValidFrom()).isNotNull();
    });
  }

  /** Every entity of the bundle but the roots points at the root and has validity. */
  private static void assertLinkedWithBiTemporalData(EntityBundle bundle, Object root, String link) {
    for (Class<? extends EntityInterface> type : bundle.getKeySet()) {
      if (type == Person.class || type == Property.class) {
        continue;
      }
      for (EntityInterface entity : bundle.getAll(type)) {
        BeanWrapperImpl w = new BeanWrapperImpl(entity);
        // An entity with a direct property named by link is compared on it. Otherwise, for a
        // person link, relationship rows count when either end is the root, since one of the two
        // spouse rows points back at it, and PersonProperty uses identifier.personEntity. For a
        // property link, entities without a direct property field use identifier.propertyEntity.
        boolean linked = w.isReadableProperty(link) ? w.getPropertyValue(link) == root
            : link.equals("person")
                ? w.isReadableProperty("identifier.fromPerson")
                    ? w.getPropertyValue("identifier.fromPerson") == root || w.getPropertyValue("identifier.toPerson") == root
                    : w.getPropertyValue("identifier.personEntity") == root
                : w.getPropertyValue("identifier.propertyEntity") == root;
        assertThat(linked).as(type.getSimpleName() + " linked to its " + link).isTrue();
        // Validity may sit on the entity or inside its identifier, and biTemporalOf resolves
        // which.
        BiTemporalData biTemporal = biTemporalOf(entity);
        assertThat(biTemporal).as(type.getSimpleName() + " bi-temporal data").isNotNull();
        // Both the business start and the database entry time must be filled, not just the holder
        // object.
        assertThat(biTemporal.getBusinessTemporalData().getValidFrom()).isNotNull();
        assertThat(biTemporal.getDbTemporalData().getEntered()).isNotNull();
      }
    }
  }

  /** The validity of a row: its own, or that of its composite key. */
  private static BiTemporalData biTemporalOf(Object entity) {
    // The identifier path is tried first, since composite-key entities keep their validity in the
    // key.
    BeanWrapperImpl w = new BeanWrapperImpl(entity);
    return (BiTemporalData) (w.isReadableProperty("identifier.biTemporalData")
        ? w.getPropertyValue("identifier.biTemporalData") : w.getPropertyValue("biTemporalData"));
  }

  /**
   * Collects the ids of every Person a row refers to through the four possible link paths. Paths
   * the type lacks are skipped and unset links are dropped, so a row with no person link yields an
   * empty set and the caller filters it out.
   */
  private static Set<Long> personIdsOf(Object row) {
    BeanWrapperImpl w = new BeanWrapperImpl(row);
    return Stream.of("person", "identifier.personEntity", "identifier.fromPerson", "identifier.toPerson")
        .filter(w::isReadableProperty)
        .map(w::getPropertyValue)
        .filter(Objects::nonNull)
        .map(p -> ((Person) p).getPersonId())
        .collect(Collectors.toSet());
  }
}
