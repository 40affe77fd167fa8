/*
 * Checks that PreparedRepoFactory's two entry points agree on which file types they serve, and
 * that the repositories it creates work once Spring wires them. The first test walks every
 * FileTypeEnum value. For each type in LISTED, the entity class the created repository binds for
 * BaseRepository must equal getRepoClass; every other value must make both calls throw
 * EnumNotFoundException. The second test creates, autowires and uses a repository for each listed
 * type against shared parent rows.
 */
package com.quareno.common.repos;

import static com.quareno.common.enums.FileTypeEnum.HDB_PROPERTY;
import static com.quareno.common.enums.FileTypeEnum.IRAS_DECLARED_NTI;
import static com.quareno.common.enums.FileTypeEnum.IRAS_FORM_B;
import static com.quareno.common.enums.FileTypeEnum.MHA_CHANGE_ADDRESS;
import static com.quareno.common.enums.FileTypeEnum.MHA_DEATH_DATE;
import static com.quareno.common.enums.FileTypeEnum.MHA_NEW_CITIZEN;
import static com.quareno.common.enums.FileTypeEnum.MHA_NO_INTERACTION;
import static com.quareno.common.enums.FileTypeEnum.MHA_PERSON_DETAIL_CHANGE;
import static com.quareno.common.enums.FileTypeEnum.MSF_PWD;
import static com.quareno.common.enums.FileTypeEnum.MSF_TRANSITIONAL_SHELTER;
import static com.quareno.common.enums.FileTypeEnum.SINGPOST_SELF_EMPLOYED;
import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.quareno.common.enums.FileTypeEnum;
import com.quareno.common.exceptions.EnumNotFoundException;
import com.quareno.common.factories.BatchFactory;
import com.quareno.common.factories.prepared.BiTemporalDataFactory;
import com.quareno.common.factories.prepared.FormBFactory;
import com.quareno.common.factories.prepared.MsfStatusFactory;
import com.quareno.common.factories.prepared.PersonDetailFactory;
import com.quareno.common.factories.prepared.PersonFactory;
import com.quareno.common.factories.prepared.PersonStatusFactory;
import com.quareno.common.factories.prepared.PropertyDetailFactory;
import com.quareno.common.factories.prepared.PropertyFactory;
import com.quareno.common.factories.prepared.SelfEmployedIncomeFactory;
import com.quareno.common.models.Batch;
import com.quareno.common.models.EntityInterface;
import com.quareno.common.models.prepared.FormB;
import com.quareno.common.models.prepared.MsfStatus;
import com.quareno.common.models.prepared.Person;
import com.quareno.common.models.prepared.PersonDetail;
import com.quareno.common.models.prepared.PersonStatus;
import com.quareno.common.models.prepared.Property;
import com.quareno.common.models.prepared.PropertyDetail;
import com.quareno.common.models.prepared.SelfEmployedIncome;
import com.quareno.common.repos.base.BaseRepository;

import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;
import org.springframework.core.GenericTypeResolver;
import org.springframework.transaction.annotation.Transactional;

/** The prepared repository and entity class of each file type, and a created repository put to use. */
@SpringBootTest
class PreparedRepoFactoryTest {

  /**
   * These eleven types are the ones the factory is expected to serve; every other FileTypeEnum
   * value must be refused, so a type added to the factory belongs here, and its entity class needs
   * a supplier in the second test.
   */
  private static final Set<FileTypeEnum> LISTED = EnumSet.of(HDB_PROPERTY, MSF_PWD, MSF_TRANSITIONAL_SHELTER,
      IRAS_FORM_B, IRAS_DECLARED_NTI, SINGPOST_SELF_EMPLOYED, MHA_NEW_CITIZEN, MHA_NO_INTERACTION,
      MHA_CHANGE_ADDRESS, MHA_PERSON_DETAIL_CHANGE, MHA_DEATH_DATE);

  /**
   * Used to autowire repositories that the factory builds with new, since those are not Spring
   * beans.
   */
  @Autowired ApplicationContext context;
  @Autowired GenericRepositoryImpl repo;

  @Test
  void createAndGetRepoClassAgreeForEveryListedTypeAndRefuseTheOthers() {
    for (FileTypeEnum type : FileTypeEnum.values()) {
      if (LISTED.contains(type)) {
        // Resolves the class that the created repository binds for BaseRepository's type
        // parameter; if the class binds none, the result is null and the comparison fails.
        Class<?> handled = GenericTypeResolver.resolveTypeArgument(PreparedRepoFactory.create(type).getClass(), BaseRepository.class);
        assertThat(handled).as(type.name()).isEqualTo(PreparedRepoFactory.getRepoClass(type));
      } else {
        // Both entry points must refuse, so neither can accept a type the other rejects.
        assertThatThrownBy(() -> PreparedRepoFactory.create(type)).as(type.name()).isInstanceOf(EnumNotFoundException.class);
        assertThatThrownBy(() -> PreparedRepoFactory.getRepoClass(type)).as(type.name()).isInstanceOf(EnumNotFoundException.class);
      }
    }
  }

  @Test
  @Transactional
  void aCreatedRepositoryWiredToTheApplicationStoresAndFindsItsRecords() {
    // built with new, its entity manager is missing until the caller wires it
    assertThatThrownBy(() -> PreparedRepoFactory.create(MSF_PWD).findAll(MsfStatus.class)).isInstanceOf(NullPointerException.class);

    // The parent rows are saved before any supplier runs, since every record is built against
    // them.
    Batch batch = (Batch) repo.save(BatchFactory.build());
    Person person = (Person) repo.save(PersonFactory.build());
    Property property = (Property) repo.save(PropertyFactory.build());
    // Keyed by entity class, not file type: several listed types can map to one class, so each
    // supplier call builds a fresh record. A class from getRepoClass with no entry here makes get
    // return null and the loop fail.
    Map<Class<?>, Supplier<EntityInterface>> records = Map.of(
        PropertyDetail.class, () -> withValidity(PropertyDetailFactory.build(batch, property)),
        MsfStatus.class, () -> { MsfStatus s = MsfStatusFactory.build(batch); s.setPerson(person); return s; },
        FormB.class, () -> { FormB f = FormBFactory.build(batch); f.setPerson(person); return f; },
        PersonDetail.class, () -> PersonDetailFactory.build(batch, null, person),
        PersonStatus.class, () -> { PersonStatus s = PersonStatusFactory.build(batch); s.setPerson(person); return s; },
        SelfEmployedIncome.class, () -> { SelfEmployedIncome i = SelfEmployedIncomeFactory.build(batch); i.setPerson(person); return i; });

    for (FileTypeEnum type : LISTED) {
      BaseRepository typed = PreparedRepoFactory.create(type);
      // Injects the dependencies the repository needs, among them the entity manager whose absence
      // makes the check above throw.
      context.getAutowireCapableBeanFactory().autowireBean(typed);
      Class<?> entityClass = PreparedRepoFactory.getRepoClass(type);
      EntityInterface record = typed.save(records.get(entityClass).get());

      // Cast to List<Object> so AssertJ can check that it holds the saved record; other rows of
      // the same batch may also be present.
      assertThat((List<Object>) typed.findAllPreparedByBatchId(entityClass, batch.getId())).as(type.name()).contains(record);
    }
  }

  /**
   * Attaches factory-built bi-temporal data to a property detail; of the six record kinds, only
   * this one gets it here.
   */
  private static PropertyDetail withValidity(PropertyDetail detail) {
    detail.setBiTemporalData(BiTemporalDataFactory.build());
    return detail;
  }
}
