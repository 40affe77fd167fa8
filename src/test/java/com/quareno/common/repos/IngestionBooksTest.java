/*
 * Builds the records of an ingestion run with the library's factories: file details, received
 * files, batches, incoming records and error messages. It stores them through the Spring Data
 * repositories and checks the counts, look-ups and paging each query gives. The batch,
 * fileReceived and record helpers chain these rows in the order their links need: detail, then
 * received file, then batch, then records. Several tests flush and clear the EntityManager so
 * queries read stored rows. The last test checks the constraint that an error message must point
 * at an incoming record or at validated data.
 */
package com.quareno.common.repos;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.quareno.common.enums.BatchStatusEnum;
import com.quareno.common.enums.ErrorEnum;
import com.quareno.common.enums.FileContentCodeEnum;
import com.quareno.common.enums.FileTypeEnum;
import com.quareno.common.factories.BatchFactory;
import com.quareno.common.factories.ErrorMessageFactory;
import com.quareno.common.factories.FileDetailFactory;
import com.quareno.common.factories.FileReceivedFactory;
import com.quareno.common.factories.IncomingRecordFactory;
import com.quareno.common.factories.validated.DeathDateValidatedFactory;
import com.quareno.common.models.Batch;
import com.quareno.common.models.ErrorMessage;
import com.quareno.common.models.FileDetail;
import com.quareno.common.models.FileReceived;
import com.quareno.common.models.IncomingRecord;
import com.quareno.common.models.validated.mha.DeathDateValidated;
import com.quareno.common.repos.jpa.BatchJpaRepo;
import com.quareno.common.repos.jpa.ErrorMessageJpaRepo;
import com.quareno.common.repos.jpa.FileDetailJpaRepo;
import com.quareno.common.repos.jpa.FileReceivedJpaRepo;
import com.quareno.common.repos.jpa.IncomingRecordJpaRepo;
import com.quareno.common.util.ErrorMessageUtil;
import com.quareno.common.validator.ValidationUtils;

import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.util.List;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.validation.ConstraintViolationException;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.core.NestedExceptionUtils;
import org.springframework.dao.IncorrectResultSizeDataAccessException;
import org.springframework.data.domain.PageRequest;
import org.springframework.transaction.annotation.Transactional;

/**
 * The books of an ingestion run (batch, file, incoming records, error messages), built with the
 * library's factories and kept through its Spring Data repositories, native queries included.
 */
@SpringBootTest
@Transactional
class IngestionBooksTest {

  @Autowired FileDetailJpaRepo fileDetails;
  @Autowired FileReceivedJpaRepo filesReceived;
  @Autowired BatchJpaRepo batches;
  @Autowired IncomingRecordJpaRepo records;
  @Autowired ErrorMessageJpaRepo errors;
  /**
   * Turns a pipe-separated message into an error message of the batch, marked ERROR or WARNING by
   * its last argument.
   */
  @Autowired ErrorMessageUtil errorMessageUtil;
  @Autowired EntityManager em;

  @Test
  void aBatchWithItsFileRecordsAndPipeSplitErrorsIsStoredAndCounted() {
    Batch batch = batch(FileTypeEnum.MHA_DEATH_DATE);
    Batch other = batch(FileTypeEnum.MHA_DEATH_DATE);
    // One record saved alone plus three from the factory gives batch four records. other gets two.
    IncomingRecord line = records.save(IncomingRecordFactory.build(batch));
    records.saveAll(IncomingRecordFactory.build(batch, 3));
    records.saveAll(IncomingRecordFactory.build(other, 2));

    // "bad nric|bad date" is split at the pipe and stored as the JSON array ["bad nric","bad
    // date"]. false makes it an ERROR, while true, as checked at the end of the test, makes it a
    // WARNING.
    ErrorMessage error = errorMessageUtil.generateErrorMessage(batch, "bad nric|bad date", false);
    error.setIncomingRecord(line);
    errors.save(error);
    errors.save(ErrorMessageFactory.buildFormatErrorMessage(batch, line));
    // This error belongs to other even though it points at batch's record, so batch's error count
    // stays at two.
    errors.save(ErrorMessageFactory.buildFormatErrorMessage(other, line));

    // Each factory-built record carries 17 record details.
    assertThat(line.getRecordDetails()).hasSize(17);
    assertThat(records.countByBatchId(batch.getId())).isEqualTo(4L);
    assertThat(records.countByBatchId(other.getId())).isEqualTo(2L);
    assertThat(errors.countByBatchId(batch.getId())).isEqualTo(2L);
    // Filtering to ERROR leaves only the util's message, since the factory's format error does not
    // have that type.
    assertThat(errors.findAllByBatchId(batch.getId()))
        .filteredOn(e -> e.getErrorType() == ErrorEnum.ERROR)
        .extracting(ErrorMessage::getMessage).containsExactly("[\"bad nric\",\"bad date\"]");
    assertThat(errorMessageUtil.generateErrorMessage(batch, "a|b", true).getErrorType()).isEqualTo(ErrorEnum.WARNING);
  }

  @Test
  void incomingRecordCountsAndLookUpsFilterOnBatchStatusAndContentCode() {
    Batch batch = batch(FileTypeEnum.MSF_PWD);
    Batch other = batch(FileTypeEnum.MSF_PWD);
    // batch has a FILE_CHECKED header, a LINE_CHECKED body and a body with a null status. other's
    // header is there to be excluded from every count.
    IncomingRecord header = record(batch, FileContentCodeEnum.HEADER, BatchStatusEnum.FILE_CHECKED);
    record(batch, FileContentCodeEnum.BODY, BatchStatusEnum.LINE_CHECKED);
    record(batch, FileContentCodeEnum.BODY, null);
    record(other, FileContentCodeEnum.HEADER, BatchStatusEnum.LINE_CHECKED);
    Long id = batch.getId();

    // Equals LINE_CHECKED gives 1. Not LINE_CHECKED also gives 1: the FILE_CHECKED header counts,
    // but the null-status body does not, because a comparison with SQL NULL is never true. For the
    // same reason, In all statuses gives 2 and NotIn FILE_CHECKED gives 1.
    assertThat(records.countByBatchIdAndStatusEquals(id, BatchStatusEnum.LINE_CHECKED)).isEqualTo(1L);
    assertThat(records.countByBatchIdAndStatusNot(id, BatchStatusEnum.LINE_CHECKED)).isEqualTo(1L);
    assertThat(records.countByBatchIdAndStatusIn(id, List.of(BatchStatusEnum.values()))).isEqualTo(2L);
    assertThat(records.countByBatchIdAndStatusNotIn(id, List.of(BatchStatusEnum.FILE_CHECKED))).isEqualTo(1L);
    // Both bodies are counted, whatever their status.
    assertThat(records.countByBatchAndFileContentCode(batch, FileContentCodeEnum.BODY)).isEqualTo(2L);
    assertThat(records.findIncomingRecordsByBatchAndFileContentCode(batch, FileContentCodeEnum.HEADER))
        .containsExactly(header);
    assertThat(records.findIncomingRecordsByBatch(batch)).hasSize(3);
    assertThat(records.findFirstIncomingRecordByBatchIdAndFileContentCode(id, FileContentCodeEnum.HEADER)).isSameAs(header);
    // With no footer, the first-record look-up returns null instead of throwing.
    assertThat(records.findFirstIncomingRecordByBatchIdAndFileContentCode(id, FileContentCodeEnum.FOOTER)).isNull();
  }

  @Test
  void errorMessageQueriesSeparateRecordValidatedAndHeaderFooterErrors() {
    Batch batch = batch(FileTypeEnum.MHA_DEATH_DATE);
    Batch other = batch(FileTypeEnum.MHA_DEATH_DATE);
    IncomingRecord header = record(batch, FileContentCodeEnum.HEADER, null);
    IncomingRecord body = record(batch, FileContentCodeEnum.BODY, null);
    IncomingRecord footer = record(batch, FileContentCodeEnum.FOOTER, null);
    IncomingRecord otherHeader = record(other, FileContentCodeEnum.HEADER, null);
    DeathDateValidated dead = DeathDateValidatedFactory.build(batch);
    // Persisted directly, so the validated record has an id before the content error refers to it.
    em.persist(dead);
    // Of batch's six errors, only this one has no incoming record. The next four point at records:
    // two at the header, one at the body and one at the footer.
    ErrorMessage onValidated = errors.save(ErrorMessageFactory.buildContentErrorMessage(batch, dead));
    ErrorMessage onHeader = errors.save(ErrorMessageFactory.buildFormatErrorMessage(batch, header));
    errors.save(ErrorMessageFactory.buildFormatErrorMessage(batch, header));
    errors.save(ErrorMessageFactory.buildFormatErrorMessage(batch, body));
    errors.save(ErrorMessageFactory.buildFormatErrorMessage(batch, footer));
    errors.save(ErrorMessageFactory.buildFormatErrorMessage(other, otherHeader));
    // Flushing and clearing makes the paged and counting queries read stored rows rather than the
    // cached instances.
    em.flush();
    em.clear();
    Long id = batch.getId();

    assertThat(errors.findAllByBatchIdAndIncomingRecordIdIsNull(id, PageRequest.of(0, 10)))
        .extracting(ErrorMessage::getId).containsExactly(onValidated.getId());
    assertThat(errors.countByBatchIdAndIncomingRecordIdIsNull(id)).isEqualTo(1);
    // Four of batch's errors have no validated data. A page of size 3 holds three of them, and the
    // page's total reports all four.
    assertThat(errors.findAllByBatchIdAndValidatedIdIsNull(id, PageRequest.of(0, 3)))
        .hasSize(3).allMatch(e -> e.getIncomingRecord() != null && e.getValidatedData() == null);
    assertThat(errors.findAllByBatchIdAndValidatedIdIsNull(id, PageRequest.of(1, 3)).getTotalElements()).isEqualTo(4L);
    // Three records have errors: the header, the body and the footer. The header is counted once
    // despite its two errors.
    assertThat(errors.countNumOfRecordsWithErrors(id)).isEqualTo(3L);
    // The header's two errors plus the footer's one make 3. The body's error and other's header
    // error are left out.
    assertThat(errors.countHeaderFooterErrors(id)).isEqualTo(3);

    // The validated side is keyed by the validated class's full name and its id. The loaded error
    // resolves its validated data back to a DeathDateValidated with the persisted NRIC.
    ErrorMessage found = errors.findFirstByValidatedTypeAndValidatedId(DeathDateValidated.class.getName(), dead.getId());
    assertThat(found.getId()).isEqualTo(onValidated.getId());
    assertThat(found.getValidatedData()).isInstanceOfSatisfying(DeathDateValidated.class,
        d -> assertThat(d.getNric()).isEqualTo(dead.getNric()));
    assertThat(errors.findById(onHeader.getId()).orElseThrow().getIncomingRecord().getId()).isEqualTo(header.getId());
  }

  @Test
  void fileDetailFileReceivedAndBatchLookUps() {
    FileDetail detail = FileDetailFactory.build();
    // The stored name is a prefix of the incoming file name used in the look-up below.
    detail.setFileName("test_mha_death_date");
    detail.setFileEnum(FileTypeEnum.MHA_DEATH_DATE);
    fileDetails.save(detail);
    FileReceived older = fileReceived(detail, LocalDateTime.now().minusDays(1));
    FileReceived newer = fileReceived(detail, LocalDateTime.now());
    // elsewhere belongs to a second file detail with its own batch.
    FileReceived elsewhere = fileReceived(fileDetails.save(FileDetailFactory.build()), LocalDateTime.now());
    // batch hangs on older. newer gets a FILE_CHECKED and a LINE_CHECKED batch, and otherBatch
    // hangs on elsewhere.
    Batch batch = batch(older, BatchStatusEnum.FILE_CHECKED);
    batch(newer, BatchStatusEnum.FILE_CHECKED);
    batch(newer, BatchStatusEnum.LINE_CHECKED);
    Batch otherBatch = batch(elsewhere, BatchStatusEnum.FILE_CHECKED);
    em.flush();
    em.clear();

    // A full incoming file name that begins with the stored name finds that detail. A name it does
    // not begin with finds nothing.
    assertThat(fileDetails.findByFileNameLike("test_mha_death_date_20240101.txt")).get()
        .extracting(FileDetail::getId).isEqualTo(detail.getId());
    assertThat(fileDetails.findByFileNameLike("test_other.txt")).isEmpty();
    assertThat(fileDetails.findAllByFileEnum(FileTypeEnum.MHA_DEATH_DATE)).extracting(FileDetail::getId).contains(detail.getId());
    // Once a second detail shares the enum, the single-result findByFileEnum throws
    // IncorrectResultSizeDataAccessException. findAllByFileEnum is the form that allows several
    // matches.
    assertThatThrownBy(() -> {
      FileDetail twin = FileDetailFactory.build();
      twin.setFileEnum(FileTypeEnum.MHA_DEATH_DATE);
      fileDetails.save(twin);
      fileDetails.findByFileEnum(FileTypeEnum.MHA_DEATH_DATE);
    }).isInstanceOf(IncorrectResultSizeDataAccessException.class);

    // batch links only to older, so the newest file received for it is older.
    assertThat(filesReceived.findTopByBatchesOrderByReceivedTimestampDesc(batch).getId()).isEqualTo(older.getId());
    assertThat(ids(filesReceived.findAllByFileDetailIn(List.of(detail)))).containsExactlyInAnyOrder(older.getId(), newer.getId());
    // batch brings in older and otherBatch brings in elsewhere. newer, which neither links to, is
    // not returned.
    assertThat(ids(filesReceived.findAllByBatchesIn(List.of(batch, otherBatch))))
        .containsExactlyInAnyOrder(older.getId(), elsewhere.getId());
    assertThat(filesReceived.findAll(PageRequest.of(0, 2))).hasSize(2);
    // FILE_CHECKED batches on older or newer: batch and newer's first one make two. The
    // LINE_CHECKED batch and otherBatch are not counted.
    assertThat(batches.findAllByStatusAndFileReceivedIn(BatchStatusEnum.FILE_CHECKED, List.of(older, newer)))
        .hasSize(2).allMatch(b -> b.getStatus() == BatchStatusEnum.FILE_CHECKED);
  }

  @Test
  void anErrorMessageNeedsARecordOrValidatedData() {
    Batch batch = batch(FileTypeEnum.MHA_DEATH_DATE);
    IncomingRecord line = record(batch, FileContentCodeEnum.BODY, null);
    DeathDateValidated dead = DeathDateValidatedFactory.build(batch);
    em.persist(dead);
    // A message built only from the util has neither an incoming record nor validated data.
    ErrorMessage bare = errorMessageUtil.generateErrorMessage(batch, "footer count|mismatch", false);

    // The bare message breaks one constraint. A format error with a record and a content error
    // with validated data break none. A content error given null breaks one.
    assertThat(ValidationUtils.validateEntityConstraint(bare)).hasSize(1);
    assertThat(ValidationUtils.validateEntityConstraint(ErrorMessageFactory.buildFormatErrorMessage(batch, line))).isEmpty();
    assertThat(ValidationUtils.validateEntityConstraint(ErrorMessageFactory.buildContentErrorMessage(batch, dead))).isEmpty();
    assertThat(ValidationUtils.validateEntityConstraint(ErrorMessageFactory.buildContentErrorMessage(batch, null))).hasSize(1);
    // The violation reaches the caller wrapped in other exceptions, so the most specific cause is
    // unwrapped before its type is checked.
    assertThatThrownBy(() -> errors.saveAndFlush(bare))
        .satisfies(e -> assertThat(NestedExceptionUtils.getMostSpecificCause(e)).isInstanceOf(ConstraintViolationException.class));
  }

  /**
   * Builds the whole chain for a file type: detail, then a file received now, then a FILE_CHECKED
   * batch.
   */
  private Batch batch(FileTypeEnum type) {
    FileDetail detail = FileDetailFactory.build();
    detail.setFileEnum(type);
    return batch(fileReceived(fileDetails.save(detail), LocalDateTime.now()), BatchStatusEnum.FILE_CHECKED);
  }

  private Batch batch(FileReceived file, BatchStatusEnum status) {
    Batch batch = BatchFactory.build();
    batch.setFileReceived(file);
    batch.setStatus(status);
    return batches.save(batch);
  }

  private FileReceived fileReceived(FileDetail detail, LocalDateTime at) {
    FileReceived file = FileReceivedFactory.build();
    file.setFileDetail(detail);
    file.setReceivedTimestamp(Timestamp.valueOf(at));
    return filesReceived.save(file);
  }

  /**
   * Saves a record of the batch with the given content code. status may be null, which the count
   * tests rely on.
   */
  private IncomingRecord record(Batch batch, FileContentCodeEnum code, BatchStatusEnum status) {
    IncomingRecord record = IncomingRecordFactory.build(batch);
    record.setFileContentCode(code);
    record.setStatus(status);
    return records.save(record);
  }

  private static List<Long> ids(List<FileReceived> files) {
    return files.stream().map(FileReceived::getId).collect(Collectors.toList());
  }
}
