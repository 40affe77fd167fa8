/*
 * Tests the bi-temporal look-ups on fixtures stored before each test: two batches, two persons
 * with NRIC ids, five PersonName rows with different validity windows, and one PersonProperty with
 * a composite key. @Transactional rolls each test back, so the fixtures never pile up between
 * tests. Lookups are run at chosen instants, and results are compared with the saved instances.
 * The instants fall before, inside, at the end of, and after the windows.
 */
package com.quareno.common.repos;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.quareno.common.Constants;
import com.quareno.common.enums.PersonIdTypeEnum;
import com.quareno.common.factories.BatchFactory;
import com.quareno.common.factories.prepared.BiTemporalDataFactory;
import com.quareno.common.factories.prepared.PersonFactory;
import com.quareno.common.factories.prepared.PersonIdFactory;
import com.quareno.common.factories.prepared.PersonNameFactory;
import com.quareno.common.factories.prepared.PersonPropertyFactory;
import com.quareno.common.factories.prepared.PropertyFactory;
import com.quareno.common.factories.prepared.embeddables.PersonPropertyIdFactory;
import com.quareno.common.models.Batch;
import com.quareno.common.models.prepared.ErrorRate;
import com.quareno.common.models.prepared.Person;
import com.quareno.common.models.prepared.PersonId;
import com.quareno.common.models.prepared.PersonName;
import com.quareno.common.models.prepared.PersonProperty;
import com.quareno.common.models.prepared.Property;
import com.quareno.common.util.CDFaker;

import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

/**
 * The bi-temporal look-ups of BaseRepository through the GenericRepositoryImpl bean, on
 * open, closed and future rows of two persons.
 */
@SpringBootTest
@Transactional
class BiTemporalRepositoryTest {

  /**
   * The open-ended validTill value; rows ending here count as still valid.
   */
  private static final Timestamp INFINITE = Timestamp.valueOf(Constants.INFINITE_LOCAL_DATE_TIME);
  /**
   * End of aClosed's window, used below as a boundary instant.
   */
  private static final LocalDateTime CLOSED_AT = LocalDateTime.of(2010, 1, 1, 0, 0);

  @Autowired GenericRepositoryImpl repo;

  Batch batch1, batch2;
  Person a, b;
  String nricA, nricB;
  PersonId idA;
  /**
   * Windows: aOpen 2000 to infinite, aClosed 2000 to 2010 (both batch1), aFuture 2100 to infinite,
   * bOpen 2000 to null, bClosed 1990 to 2000 (all batch2).
   */
  PersonName aOpen, aClosed, aFuture, bOpen, bClosed;

  @BeforeEach
  void store() {
    // The results of save are kept and cast, and the tests compare lookups with these instances.
    batch1 = (Batch) repo.save(BatchFactory.build());
    batch2 = (Batch) repo.save(BatchFactory.build());
    a = (Person) repo.save(PersonFactory.build());
    b = (Person) repo.save(PersonFactory.build());
    // Fresh NRICs for each test; the lookups below go by these strings.
    nricA = CDFaker.validNric();
    nricB = CDFaker.validNric();
    // Only a's PersonId is kept, since only its lookup compares the PersonId itself.
    idA = (PersonId) repo.save(PersonIdFactory.build(nricA, a, PersonIdTypeEnum.NRIC));
    repo.save(PersonIdFactory.build(nricB, b, PersonIdTypeEnum.NRIC));
    aOpen = name(a, batch1, at(2000), INFINITE);
    aClosed = name(a, batch1, at(2000), Timestamp.valueOf(CLOSED_AT));
    aFuture = name(a, batch2, at(2100), INFINITE);
    // A null validTill; the tests expect it to be handled as open-ended, like INFINITE.
    bOpen = name(b, batch2, at(2000), null);
    bClosed = name(b, batch2, at(1990), at(2000));
    Property property = (Property) repo.save(PropertyFactory.build());
    // The one PersonProperty belongs to a in batch1, valid 2000 to infinite; b has none.
    repo.save(PersonPropertyFactory.builder().batch(batch1)
        .identifier(PersonPropertyIdFactory.build(a, property, BiTemporalDataFactory.build(at(2000), INFINITE))).build());
  }

  @Test
  void findAllNonSupersededKeepsOpenAndFutureRowsOnly() {
    // The table may hold other persons' rows, so results are filtered by reference to the two
    // persons saved in store().
    List<Object> mine = ((List<Object>) repo.findAllNonSuperseded(PersonName.class)).stream()
        .filter(n -> ((PersonName) n).getPerson() == a || ((PersonName) n).getPerson() == b)
        .collect(Collectors.toList());
    // aClosed and bClosed have ended and are dropped; future rows and the null-till row stay.
    assertThat(mine).containsExactlyInAnyOrder(aOpen, aFuture, bOpen);
  }

  @Test
  void findAllPreparedByBatchIdKeepsTheRowsOfThatBatch() {
    // batch1 holds aOpen and aClosed; batch2 the other three names.
    assertThat((List<Object>) repo.findAllPreparedByBatchId(PersonName.class, batch1.getId()))
        .containsExactlyInAnyOrder(aOpen, aClosed);
    assertThat((List<Object>) repo.findAllPreparedByBatchId(PersonName.class, batch2.getId()))
        .containsExactlyInAnyOrder(aFuture, bOpen, bClosed);
    // a composite key reads back as a new instance (its entered time loses its nanoseconds), so compare its person
    assertThat((List<PersonProperty>) repo.findAllPreparedByBatchId(PersonProperty.class, batch1.getId()))
        .extracting(p -> p.getIdentifier().getPersonEntity()).containsExactly(a);
  }

  @Test
  void findObjectWithinValidityKeepsThePersonsRowsValidAtTheInstant() {
    // Now: aClosed ended in 2010 and aFuture starts in 2100, so only aOpen is valid.
    assertThat((List<Object>) repo.findObjectWithinValidity(nricA, LocalDateTime.now(), PersonName.class))
        .containsExactly(aOpen);
    // Mid-2005 falls inside both 2000-started windows of a.
    assertThat((List<Object>) repo.findObjectWithinValidity(nricA, LocalDateTime.of(2005, 6, 1, 0, 0), PersonName.class))
        .containsExactlyInAnyOrder(aOpen, aClosed);
    // both ends inclusive
    assertThat((List<Object>) repo.findObjectWithinValidity(nricA, CLOSED_AT, PersonName.class))
        .containsExactlyInAnyOrder(aOpen, aClosed);
    // Mid-2100: aFuture has begun, aClosed has long ended.
    assertThat((List<Object>) repo.findObjectWithinValidity(nricA, LocalDateTime.of(2100, 6, 1, 0, 0), PersonName.class))
        .containsExactlyInAnyOrder(aOpen, aFuture);
    // a null instant means now; a null validTill is open-ended
    assertThat((List<Object>) repo.findObjectWithinValidity(nricB, null, PersonName.class)).containsExactly(bOpen);
    // a PersonId matches on its own natural id, a composite key through its person
    assertThat((List<Object>) repo.findObjectWithinValidity(nricA, null, PersonId.class)).containsExactly(idA);
    // The composite key is matched through its person, so the lookup by a's NRIC finds a's
    // property.
    assertThat((List<PersonProperty>) repo.findObjectWithinValidity(nricA, null, PersonProperty.class))
        .extracting(p -> p.getIdentifier().getPersonEntity()).containsExactly(a);
    // b has no property row, so the result is empty.
    assertThat((List<Object>) repo.findObjectWithinValidity(nricB, null, PersonProperty.class)).isEmpty();
    // A type without bi-temporal data is rejected with a message naming it.
    assertThatThrownBy(() -> repo.findObjectWithinValidity(nricA, null, ErrorRate.class))
        .hasMessageContaining("ErrorRate has no bi-temporal data");
  }

  @Test
  void findSupersededKeepsThePersonsRowsClosedBeforeTheInstant() {
    // Only aClosed has a validTill before now.
    assertThat((List<Object>) repo.findSuperseded(nricA, LocalDateTime.now(), PersonName.class)).containsExactly(aClosed);
    // At exactly CLOSED_AT, aClosed is still valid (end inclusive), so nothing of a counts as
    // superseded.
    assertThat((List<Object>) repo.findSuperseded(nricA, CLOSED_AT, PersonName.class)).isEmpty();
    // A null instant means now; bClosed ended in 2000.
    assertThat((List<Object>) repo.findSuperseded(nricB, null, PersonName.class)).containsExactly(bClosed);
    // a's property is open-ended, so nothing is superseded.
    assertThat((List<Object>) repo.findSuperseded(nricA, null, PersonProperty.class)).isEmpty();
  }

  /**
   * Builds a name with the factory, replaces its validity window, then saves it.
   */
  private PersonName name(Person person, Batch batch, Timestamp from, Timestamp till) {
    PersonName name = PersonNameFactory.build(batch, person);
    name.setBiTemporalData(BiTemporalDataFactory.build(from, till));
    return (PersonName) repo.save(name);
  }

  /**
   * Midnight on 1 January of the given year.
   */
  private static Timestamp at(int year) {
    return Timestamp.valueOf(LocalDateTime.of(year, 1, 1, 0, 0));
  }
}
