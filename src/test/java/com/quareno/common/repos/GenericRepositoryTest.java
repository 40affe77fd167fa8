/*
 * Tests the generic DatasourceRepository bean end to end: save, saveAll, both merge forms, update,
 * delete, flush, and the batch-scoped and by-id look-ups. Each test runs in a transaction that is
 * rolled back afterwards. Rows are written through the repository, and the EntityManager is
 * cleared so that later reads load from the database. A JdbcTemplate on appDataSource shows what
 * has reached the table before and after flush.
 */
package com.quareno.common.repos;

import static org.assertj.core.api.Assertions.assertThat;

import com.quareno.common.enums.BatchStatusEnum;
import com.quareno.common.factories.BatchFactory;
import com.quareno.common.factories.ErrorMessageFactory;
import com.quareno.common.factories.IncomingRecordFactory;
import com.quareno.common.models.Batch;
import com.quareno.common.models.EntityInterface;
import com.quareno.common.models.ErrorMessage;
import com.quareno.common.models.IncomingRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.sql.DataSource;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

/**
 * On the ingestion entities, the generic repository bean (DatasourceRepository, implemented by
 * GenericRepositoryImpl over BaseRepository) writes and reads back exactly the rows each method names.
 */
@SpringBootTest
@Transactional
@SuppressWarnings("unchecked")
class GenericRepositoryTest {

  @Autowired DatasourceRepository repo;
  @Autowired EntityManager em;
  /**
   * Read directly through JdbcTemplate, so its results are free of any entity changes the
   * EntityManager is still holding.
   */
  @Autowired @Qualifier("appDataSource") DataSource appDataSource;

  @Test
  void savesAndLooksUpOneBatchsRowsOnly() {
    Batch batch = (Batch) repo.save(BatchFactory.build());
    Batch other = (Batch) repo.save(BatchFactory.build());
    // Copying into a new ArrayList lets the diamond infer a list of EntityInterface, which saveAll
    // takes.
    List<EntityInterface> saved = repo.saveAll(new ArrayList<>(IncomingRecordFactory.build(batch, 2)));
    IncomingRecord line = (IncomingRecord) saved.get(0);
    IncomingRecord otherLine = (IncomingRecord) repo.save(IncomingRecordFactory.build(other, 1).get(0));
    repo.save(ErrorMessageFactory.buildFormatErrorMessage(batch, line));
    repo.save(ErrorMessageFactory.buildFormatErrorMessage(other, otherLine));
    // Detaches every instance, so the later reads load rows from the database rather than
    // returning cached objects.
    em.clear();

    assertThat(saved).hasSize(2).allMatch(r -> ((IncomingRecord) r).getId() != null);
    // Only batch's two records are returned; other's record, saved the same way, is left out.
    assertThat(ids(repo.findAllPreparedByBatchId(IncomingRecord.class, batch.getId())))
        .containsExactlyInAnyOrderElementsOf(ids(saved));
    assertThat(repo.findAllPreparedByBatchId(ErrorMessage.class, batch.getId())).hasSize(1);
    assertThat(ids(repo.findAll(IncomingRecord.class))).contains(line.getId(), otherLine.getId());
    assertThat(((IncomingRecord) repo.findById(IncomingRecord.class, line.getId())).getSeqNo()).isEqualTo(line.getSeqNo());
    // findById accepts an Integer id as well as a Long one. A missing id such as Long.MAX_VALUE
    // gives null.
    assertThat(((IncomingRecord) repo.findById(IncomingRecord.class, line.getId().intValue())).getId()).isEqualTo(line.getId());
    assertThat(repo.findById(IncomingRecord.class, Long.MAX_VALUE)).isNull();
  }

  @Test
  void mergeUpdateDeleteAndFlushTouchOnlyTheirRow() {
    Batch batch = (Batch) repo.save(BatchFactory.build());
    IncomingRecord fresh = IncomingRecordFactory.build(batch, 1).get(0);
    IncomingRecord merged = (IncomingRecord) repo.saveByMerge(fresh);
    List<EntityInterface> mergedAll = repo.saveAllByMerge(new ArrayList<>(IncomingRecordFactory.build(batch, 2)));
    IncomingRecord inserted = IncomingRecordFactory.build(batch, 1).get(0);
    // update on a never-saved record inserts it and gives it an id.
    repo.update(inserted);

    assertThat(merged.getId()).isNotNull();
    // The merged copies come back in input order with the factory's sequence numbers 0 and 1.
    assertThat(mergedAll).extracting(r -> ((IncomingRecord) r).getSeqNo()).containsExactly(0, 1);
    assertThat(inserted.getId()).isNotNull();
    // Four records in total: one from saveByMerge, two from saveAllByMerge and one from update.
    assertThat(repo.findAllPreparedByBatchId(IncomingRecord.class, batch.getId())).hasSize(4);

    // Detaching first means update has to write a row the persistence context no longer tracks.
    em.detach(merged);
    merged.setReasonCode("R1");
    repo.update(merged);
    repo.delete(inserted);
    IncomingRecord managed = (IncomingRecord) mergedAll.get(0);
    // This element is still managed, so the setter alone marks it dirty without any repository
    // call.
    managed.setReasonCode("R2");
    JdbcTemplate jdbc = new JdbcTemplate(appDataSource);
    String sql = "select reason_code from incoming_record where id = ?";
    // Before flush the change exists only in the persistence context, so the direct SQL read still
    // sees null.
    assertThat(jdbc.queryForObject(sql, String.class, managed.getId())).isNull();
    repo.flush();
    assertThat(jdbc.queryForObject(sql, String.class, managed.getId())).isEqualTo("R2");
    em.clear();

    assertThat(((IncomingRecord) repo.findById(IncomingRecord.class, merged.getId())).getReasonCode()).isEqualTo("R1");
    assertThat(repo.findById(IncomingRecord.class, inserted.getId())).isNull();
    // Four rows minus the deleted one leaves three.
    assertThat(repo.findAllPreparedByBatchId(IncomingRecord.class, batch.getId())).hasSize(3);
  }

  private static List<Long> ids(List<?> rows) {
    return rows.stream().map(r -> ((IncomingRecord) r).getId()).collect(Collectors.toList());
  }
}
