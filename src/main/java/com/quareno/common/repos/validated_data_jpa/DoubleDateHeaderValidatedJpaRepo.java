/*
 * Reads double-date header records for one batch or across a set of batches.
 */
package com.quareno.common.repos.validated_data_jpa;

import com.quareno.common.models.Batch;
import com.quareno.common.models.validated.header.DoubleDateHeaderValidated;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * Spring Data JPA repository interface for DoubleDateHeader Validated model
 */
public interface DoubleDateHeaderValidatedJpaRepo extends JpaRepository<DoubleDateHeaderValidated, Long> {
    /**
     * Returns null if the batch has no header. Spring Data throws if more than one matches.
     */
    DoubleDateHeaderValidated findDoubleDateHeaderValidatedByBatch(Batch batch);
    List<DoubleDateHeaderValidated> findAllByBatchIn(List <Batch> batches);
   /**
    * Returns at most two headers, latest cut-off date first.
    */
   List<DoubleDateHeaderValidated> findTop2ByBatchInOrderByCutOffDateDesc(List<Batch> batches);
}
