/*
 * Reads single-date record-type header records by extraction date, for one batch, or across a set
 * of batches.
 */
package com.quareno.common.repos.jpa;

import com.quareno.common.models.Batch;
import com.quareno.common.models.validated.header.SingleDateRecordTypeHeaderValidated;

import java.time.LocalDate;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface SingleDateRecordTypeHeaderJpaRepo extends JpaRepository<SingleDateRecordTypeHeaderValidated, Long> {
    List<SingleDateRecordTypeHeaderValidated> findSingleDateRecordTypeHeaderValidatedByExtractionDate(LocalDate extractionDate);
    /**
     * Returns null when the batch has no header. If several headers match, Spring Data throws
     * rather than choosing one.
     */
    SingleDateRecordTypeHeaderValidated findSingleDateRecordTypeHeaderValidatedByBatch(Batch batch);
    List<SingleDateRecordTypeHeaderValidated> findAllByBatchIn(List <Batch> batches);
    /**
     * Returns at most two rows, latest extraction date first, and fewer if the batches hold fewer
     * headers.
     */
    List<SingleDateRecordTypeHeaderValidated> findTop2ByBatchInOrderByExtractionDateDesc(List<Batch> batches);
}
