/*
 * Reads person detail change records by batch or by NRIC and stamps completely duplicate records
 * of a batch with a shared marker. It then reads back complete and partial duplicates.
 */
package com.quareno.common.repos.validated_data_jpa;

import com.quareno.common.models.Batch;
import com.quareno.common.models.validated.mha.PersonDetailChangeValidated;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

/**
 * Spring Data JPA repository interface for PersonDetailChange model
 */
@Repository
public interface PersonDetailChangeValidatedJpaRepo extends JpaRepository<PersonDetailChangeValidated, Long> {
    List<PersonDetailChangeValidated> findPersonDetailChangeValidatedsByBatch(Batch batch);

    /**
     * Returns a list because one NRIC can have several change records in a batch.
     */
    List<PersonDetailChangeValidated> findPersonDetailChangeValidatedsByNricAndBatch(final String nric, final Batch batch);

    /**
     * Sets each batch record's DUPLICATE_RECORD_MARKER to the smallest ID among batch records with
     * matching INCOMING_RECORD_DETAILS, so identical records share one marker.
     */
    @Modifying(clearAutomatically = true, flushAutomatically = true)
    @Query(value = "UPDATE ( SELECT T.*" +
        "    , (SELECT min(ID)" +
        "        FROM PERSON_DETAIL_CHANGE_VALIDATED Tmp" +
        "        WHERE Tmp.INCOMING_RECORD_DETAILS LIKE T.INCOMING_RECORD_DETAILS" +
        "        AND Tmp.BATCH_ID = ?1" +
        "        AND T.BATCH_ID = ?1" +
        "        GROUP BY TO_CHAR(Tmp.INCOMING_RECORD_DETAILS )" +
        "       ) AS validated_isDuplicate FROM PERSON_DETAIL_CHANGE_VALIDATED T WHERE T.BATCH_ID = ?1" +
        ") SET DUPLICATE_RECORD_MARKER = validated_isDuplicate", nativeQuery = true)
    void updateAllCompletelyDuplicatePersonDetailChangeValidatedRecords(long batchId);

    /**
     * The grouping counts markers across all batches. Markers written by the update are IDs of
     * rows in the record's own batch, so a shared marker still means a duplicate within this
     * batch.
     */
    @Query("SELECT e FROM PersonDetailChangeValidated e WHERE e.duplicateRecordMarker IN " +
        "(SELECT DISTINCT d.duplicateRecordMarker FROM PersonDetailChangeValidated d " +
        "GROUP BY d.duplicateRecordMarker HAVING COUNT(d.duplicateRecordMarker) > 1)" +
        " AND e.batch = :batch")
    List<PersonDetailChangeValidated> findCompletelyDuplicatePersonDetailChangeValidatedRecords(@Param("batch") Batch batch);

    /**
     * A partial duplicate shares nric and dataItemChanged with another batch record but has
     * different incomingRecordDetails. Records that change different data items for one NRIC are
     * not reported.
     */
    @Query("SELECT p3 FROM PersonDetailChangeValidated p3 WHERE p3.id IN (SELECT p1.id FROM " +
        "PersonDetailChangeValidated p1, " +
        "PersonDetailChangeValidated p2 WHERE " +
        "p1.nric = p2.nric AND p1.incomingRecordDetails NOT LIKE p2.incomingRecordDetails AND " +
        "p1.dataItemChanged = p2.dataItemChanged AND " +
        "p1.batch = :batch AND p2.batch = :batch AND p1.id <> p2.id)")
    List<PersonDetailChangeValidated> findPartiallyDuplicatePersonDetailChangeValidatedRecords(@Param("batch") Batch batch);
}
