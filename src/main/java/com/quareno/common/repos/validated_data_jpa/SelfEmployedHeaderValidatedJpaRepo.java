/*
 * Reads self-employed header records for one batch or across a set of batches.
 */
package com.quareno.common.repos.validated_data_jpa;

import com.quareno.common.models.Batch;
import com.quareno.common.models.validated.header.SelfEmployedHeaderValidated;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

/**
 * Spring Data JPA repository interface for SelfEmployedHeader model
 */
@Repository
public interface SelfEmployedHeaderValidatedJpaRepo extends JpaRepository<SelfEmployedHeaderValidated, Long> {

    /**
     * Returns null when the batch has no header. Spring Data throws if more than one matches.
     */
    SelfEmployedHeaderValidated findSelfEmployedHeaderValidatedByBatch(Batch batch);

    List<SelfEmployedHeaderValidated> findAllByBatchIn(List <Batch> batches);

    /**
     * Returns at most two headers, latest transDate first.
     */
    List<SelfEmployedHeaderValidated> findTop2ByBatchInOrderByTransDateDesc(List<Batch> batches);

}
