/*
 * Counts and lists a batch's incoming records, optionally narrowed by file content code or by
 * record status; the status counts take one status, its negation, a set of statuses or the set's
 * complement.
 */
package com.quareno.common.repos.jpa;

import com.quareno.common.enums.BatchStatusEnum;
import com.quareno.common.enums.FileContentCodeEnum;
import com.quareno.common.models.Batch;
import com.quareno.common.models.IncomingRecord;

import java.util.Collection;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface IncomingRecordJpaRepo extends JpaRepository<IncomingRecord, Long> {

    Long countByBatchId(Long batchId);

    Long countByBatchIdAndStatusEquals(Long batchId, BatchStatusEnum status);

    Long countByBatchIdAndStatusNot(Long batchId, BatchStatusEnum status);

    Long countByBatchIdAndStatusIn(Long batchId, Collection<BatchStatusEnum> statuses);

    Long countByBatchIdAndStatusNotIn(Long batchId, Collection<BatchStatusEnum> statuses);

    Long countByBatchAndFileContentCode(Batch batch, FileContentCodeEnum code);

    List<IncomingRecord> findIncomingRecordsByBatchAndFileContentCode(Batch batch, FileContentCodeEnum code);

    List<IncomingRecord> findIncomingRecordsByBatch(Batch batch);

    /**
     * No ordering is given, so when several records share the code, which one comes back is not
     * fixed; the result is null when none match.
     */
    IncomingRecord findFirstIncomingRecordByBatchIdAndFileContentCode(Long batchId, FileContentCodeEnum code);

}
