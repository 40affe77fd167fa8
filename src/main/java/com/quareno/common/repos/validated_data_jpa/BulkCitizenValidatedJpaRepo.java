/*
 * Counts the bulk citizen records of a batch, either all of them or only those with a result row
 * of the given mappability.
 */
package com.quareno.common.repos.validated_data_jpa;

import com.quareno.common.models.Batch;
import com.quareno.common.models.validated.mha.BulkCitizenValidated;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/**
 * Spring Data JPA repository interface for BulkCitizen model
 */
@Repository
public interface BulkCitizenValidatedJpaRepo extends JpaRepository<BulkCitizenValidated, Long> {

    Long countByBatch(final Batch batch);

    /**
     * A record with several matching result rows is still counted once, because the match goes
     * through the IN subquery on VALIDATED_ID.
     */
    @Query (value =
        "SELECT COUNT(*) " +
        "FROM BULK_CITIZEN_VALIDATED " +
        "WHERE BATCH_ID = :#{#batch.id} " +
        "AND ID IN (SELECT VALIDATED_ID FROM BULK_CITIZEN_VALIDATED_RESULT WHERE BATCH_ID = :#{#batch.id} AND IS_MAPPABLE = :#{#isMappable})",
        nativeQuery = true)
    Long countByBatchAndResultIsMappable(final Batch batch, final boolean isMappable);
}
