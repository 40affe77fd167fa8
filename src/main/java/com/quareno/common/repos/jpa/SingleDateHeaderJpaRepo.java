/*
 * Reads single-date header records by extraction date, for one batch, or across a set of batches.
 */
package com.quareno.common.repos.jpa;

import com.quareno.common.models.Batch;
import com.quareno.common.models.validated.header.SingleDateHeaderValidated;

import java.time.LocalDate;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

/** Repository for Single Date Header Validated */
@Repository
public interface SingleDateHeaderJpaRepo extends JpaRepository<SingleDateHeaderValidated, Long> {
    List<SingleDateHeaderValidated> findSingleDateHeaderValidatedByExtractionDate(LocalDate extractionDate);
    /**
     * Returns null when the batch has no header. If more than one header matches, Spring Data
     * throws instead of picking one.
     */
    SingleDateHeaderValidated findSingleDateHeaderValidatedByBatch(Batch batch);
    List<SingleDateHeaderValidated> findAllByBatchIn(List <Batch> batches);
    /**
     * Returns at most two headers, latest extraction date first, so index 0 is the newest.
     */
    List<SingleDateHeaderValidated> findTop2ByBatchInOrderByExtractionDateDesc(List<Batch> batches);
}
