/*
 * Checks that each validated-record factory produces entities that satisfy the entity constraints
 * and survive a save, flush and reload through the generic repository. One test stores a batch and
 * runs a name-keyed map of factory lambdas against it. Constraint violations are collected as text
 * instead of failing at once, and a factory's records are persisted only when they produced none.
 * Read-back compares JPA identifiers and re-validates the loaded entities. A final block covers
 * the batch-less special-mapping factory with its own save and lookup by id.
 */
package com.quareno.common.factories;

import static org.assertj.core.api.Assertions.assertThat;

import com.quareno.common.enums.PersonDetailDataItemChangedEnum;
import com.quareno.common.factories.validated.AssessableIncomeValidatedFactory;
import com.quareno.common.factories.validated.BulkCitizenValidatedFactory;
import com.quareno.common.factories.validated.CeasedCitizenValidatedFactory;
import com.quareno.common.factories.validated.ChangeAddressValidatedFactory;
import com.quareno.common.factories.validated.ClassifiedAccountValidatedFactory;
import com.quareno.common.factories.validated.DeathDateValidatedFactory;
import com.quareno.common.factories.validated.DeclaredNtiValidatedFactory;
import com.quareno.common.factories.validated.DoubleDateHeaderValidatedFactory;
import com.quareno.common.factories.validated.FormBValidatedFactory;
import com.quareno.common.factories.validated.LorongBuangkokValidatedFactory;
import com.quareno.common.factories.validated.NewCitizenValidatedFactory;
import com.quareno.common.factories.validated.NoInteractionValidatedFactory;
import com.quareno.common.factories.validated.NursingHomeValidatedFactory;
import com.quareno.common.factories.validated.PersonDetailChangeValidatedFactory;
import com.quareno.common.factories.validated.PropertyValidatedFactory;
import com.quareno.common.factories.validated.PwdFactory;
import com.quareno.common.factories.validated.SelfEmployedHeaderValidatedFactory;
import com.quareno.common.factories.validated.SelfEmployedValidatedFactory;
import com.quareno.common.factories.validated.SingleDateHeaderValidatedFactory;
import com.quareno.common.factories.validated.SingleDateRecordTypeHeaderValidatedFactory;
import com.quareno.common.factories.validated.SpecialMappingFactory;
import com.quareno.common.factories.validated.TransitionalShelterValidatedFactory;
import com.quareno.common.models.Batch;
import com.quareno.common.models.EntityInterface;
import com.quareno.common.models.validated.mha.NewCitizenValidated;
import com.quareno.common.repos.GenericRepositoryImpl;
import com.quareno.common.repos.jpa.BatchJpaRepo;
import com.quareno.common.validator.ValidationUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceUnitUtil;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every validated factory builds records for a stored batch that carry it, pass
 * validateEntityConstraint, and are stored and read back through the generic repository bean.
 */
@SpringBootTest
class ValidatedFactoriesTest {

  /**
   * Record count asked of each factory and repetition count of times(); the NewCitizen list ends
   * up with N + 3 = 43 records.
   */
  private static final int N = 40;

  @Autowired BatchJpaRepo batchRepo;
  @Autowired GenericRepositoryImpl repo;
  /**
   * Used both to read the identifiers JPA assigned and to clear the persistence context, so reads
   * come from the database.
   */
  @Autowired EntityManager em;

  @Test
  @Transactional
  @SuppressWarnings("unchecked")
  void everyFactoryBuildsValidRecordsOfTheBatchThatPersist() {
    // Saved first so the batch has an id; every factory attaches its records to this stored batch,
    // and findAllPreparedByBatchId later filters on that id.
    Batch batch = batchRepo.save(BatchFactory.build());
    // LinkedHashMap keeps insertion order, so factories run and faults are reported in the listed
    // order; each key prefixes its faults and assertion descriptions.
    Map<String, Function<Batch, List<? extends EntityInterface>>> factories = new LinkedHashMap<>();
    factories.put("AssessableIncome", b -> AssessableIncomeValidatedFactory.build(b, N));
    // Argument order differs between factories: some take (count, batch), others (batch, count).
    factories.put("BulkCitizen", b -> BulkCitizenValidatedFactory.build(N, b));
    // This factory builds one record per call, so times() repeats it N times.
    factories.put("CeasedCitizen", b -> times(() -> CeasedCitizenValidatedFactory.build(b)));
    factories.put("ChangeAddress", b -> ChangeAddressValidatedFactory.build(N, b));
    factories.put("ClassifiedAccount", b -> ClassifiedAccountValidatedFactory.buildList(b, N));
    factories.put("DeathDate", b -> DeathDateValidatedFactory.build(b, N));
    factories.put("DeclaredNti", b -> DeclaredNtiValidatedFactory.build(b, N));
    factories.put("DoubleDateHeader", b -> DoubleDateHeaderValidatedFactory.build(b, N));
    factories.put("FormB", b -> FormBValidatedFactory.build(b, N));
    factories.put("LorongBuangkok", b -> LorongBuangkokValidatedFactory.build(N, b));
    // addAll on the returned list requires build to return a modifiable list; the three extra
    // builders add one record each of the Nca, MhaC and MhaZ variants.
    factories.put("NewCitizen", b -> {
      List<NewCitizenValidated> list = NewCitizenValidatedFactory.build(N, b);
      list.addAll(List.of(NewCitizenValidatedFactory.buildNca(b), NewCitizenValidatedFactory.buildMhaC(b),
          NewCitizenValidatedFactory.buildMhaZ(b)));
      return list;
    });
    factories.put("NoInteraction", b -> NoInteractionValidatedFactory.build(b, N));
    factories.put("NursingHome", b -> NursingHomeValidatedFactory.build(N, b));
    factories.put("PersonDetailChange", b -> PersonDetailChangeValidatedFactory.build(N, b));
    factories.put("Property", b -> PropertyValidatedFactory.build(N, b));
    factories.put("Pwd", b -> PwdFactory.build(b, N));
    factories.put("SelfEmployedHeader", b -> SelfEmployedHeaderValidatedFactory.build(b, N));
    factories.put("SelfEmployed", b -> SelfEmployedValidatedFactory.build(b, N));
    factories.put("SingleDateHeader", b -> SingleDateHeaderValidatedFactory.build(b, N));
    factories.put("SingleDateRecordTypeHeader", b -> SingleDateRecordTypeHeaderValidatedFactory.build(b, N));
    factories.put("TransitionalShelter", b -> TransitionalShelterValidatedFactory.build(b, N));

    // Stored and read-back records are compared by identifier rather than by equals, since the
    // read-back instances are new after em.clear().
    PersistenceUnitUtil ids = em.getEntityManagerFactory().getPersistenceUnitUtil();
    List<String> faults = new ArrayList<>();
    for (Map.Entry<String, Function<Batch, List<? extends EntityInterface>>> factory : factories.entrySet()) {
      // The cast turns the wildcard list into one saveAll accepts; it is why the method suppresses
      // unchecked warnings.
      List<EntityInterface> records = (List<EntityInterface>) factory.getValue().apply(batch);
      // Fault count before this factory, so any growth below means this factory's records broke a
      // constraint.
      int before = faults.size();
      // Each violation becomes "Key.propertyPath message <invalidValue>", so a failing run lists
      // every broken field of every factory at once.
      records.forEach(r -> ValidationUtils.validateEntityConstraint(r).forEach(v ->
          faults.add(factory.getKey() + "." + v.getPropertyPath() + " " + v.getMessage() + " <" + v.getInvalidValue() + ">")));
      // A factory with any violation is not persisted, so one bad factory does not stop the
      // others; all faults are asserted together after the loop.
      if (faults.size() > before) {
        continue;
      }
      // Flush forces the inserts, and clear detaches everything so the query below loads fresh
      // rows instead of cached instances.
      repo.saveAll(records);
      repo.flush();
      em.clear();
      // Each factory must return at least one record; an empty list would throw here.
      Class<?> type = records.get(0).getClass();
      // Identifiers are read after the flush, when they have been assigned.
      List<Object> stored = records.stream().map(ids::getIdentifier).collect(Collectors.toList());
      // Any missing or extra row of this type for the batch makes the identifier comparison fail;
      // order does not matter.
      List<EntityInterface> read = repo.findAllPreparedByBatchId(type, batch.getId());
      assertThat(read).as(factory.getKey()).extracting(ids::getIdentifier).containsExactlyInAnyOrderElementsOf(stored);
      // Re-validating after the reload checks that the values survive the column mapping.
      read.forEach(r -> assertThat(ValidationUtils.validateEntityConstraint(r)).as(factory.getKey() + " read back").isEmpty());
    }
    // Listing all collected faults in one assertion shows every failing factory together.
    assertThat(faults).isEmpty();
    // The single-record overload must carry the given details string through unchanged.
    assertThat(PersonDetailChangeValidatedFactory.build(batch, PersonDetailDataItemChangedEnum.NAME, "GIVEN DETAILS")
        .getIncomingRecordDetails()).isEqualTo("GIVEN DETAILS");

    // SpecialMappingFactory, the one factory here that takes no batch.
    List<EntityInterface> mappings = new ArrayList<>(SpecialMappingFactory.build(N));
    // These records are asserted directly instead of through the faults list.
    mappings.forEach(m -> assertThat(ValidationUtils.validateEntityConstraint(m)).isEmpty());
    repo.saveAll(mappings);
    repo.flush();
    em.clear();
    // The identifier is cast to Long for findById; after clear the lookup reads from the database.
    mappings.forEach(m -> assertThat(repo.findById(m.getClass(), (Long) ids.getIdentifier(m))).isNotNull());
  }

  /**
   * Calls the supplier N times, once per element, so each element is a separate record.
   */
  private static <T> List<T> times(Supplier<T> one) {
    return IntStream.range(0, N).mapToObj(i -> one.get()).collect(Collectors.toList());
  }
}
