/*
 * Queries a batch's error messages in two groups, errors tied to no incoming record and errors
 * tied to a record but lacking a validated id, with paged, list and counting variants.
 */
package com.quareno.common.repos.jpa;

import com.quareno.common.models.ErrorMessage;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface ErrorMessageJpaRepo extends JpaRepository<ErrorMessage, Long> {

    /**
     * Paged native query; the matching countQuery lets Spring compute the Page's total element
     * count without running the full select again.
     */
    @Query(
            value = "SELECT * FROM error_message WHERE batch_id = ?1 and incoming_record_id IS null",
            countQuery = "SELECT COUNT(*) FROM error_message WHERE batch_id = ?1 and incoming_record_id IS null",
            nativeQuery = true
    )
    Page<ErrorMessage> findAllByBatchIdAndIncomingRecordIdIsNull(Long batchId, Pageable pageable);

    Integer countByBatchIdAndIncomingRecordIdIsNull(Long batchId);

    @Query(
            value = "SELECT * FROM error_message WHERE batch_id = ?1 and incoming_record_id IS NOT NULL and validated_id IS NULL",
            countQuery = "SELECT COUNT(*) FROM error_message WHERE batch_id = ?1 and incoming_record_id IS NOT NULL and validated_id IS NULL",
            nativeQuery = true
    )
    Page<ErrorMessage> findAllByBatchIdAndValidatedIdIsNull(Long batchId, Pageable pageable);

    @Query(
            value = "SELECT * FROM error_message WHERE validated_type = ?1 and validated_id = ?2",
            nativeQuery = true
    )
    ErrorMessage findFirstByValidatedTypeAndValidatedId(String type, Long id);

    List<ErrorMessage> findAllByBatchId(Long batchId);

    Long countByBatchId(Long batchId);

    /**
     * COUNT(DISTINCT) ignores NULLs, so batch-level errors are left out and several errors on one
     * record count once: errors on records 5, 5 and 7 plus one with no record give 2.
     */
    @Query(value = "SELECT COUNT(DISTINCT e.INCOMING_RECORD_ID) from ERROR_MESSAGE e where e.BATCH_ID = ?1",
            nativeQuery = true)
    Long countNumOfRecordsWithErrors(Long id);

    /**
     * Counts error rows, not records, whose incoming record in the same batch is a HEADER or
     * FOOTER; the batch filters sit in the join condition, so the OR in WHERE only chooses the
     * content code.
     */
    @Query(value = "SELECT COUNT(*) FROM ERROR_MESSAGE EM JOIN INCOMING_RECORD IR ON EM.BATCH_ID=?1 " +
            "AND IR.BATCH_ID =?1 AND EM.INCOMING_RECORD_ID=IR.ID " +
            "WHERE IR.FILE_CONTENT_CODE='HEADER' OR IR.FILE_CONTENT_CODE='FOOTER'",
            nativeQuery = true)
    Integer countHeaderFooterErrors(Long id);
}
