/*
 * Reads change-of-address records of a batch and finds duplicates. A native update stamps
 * identical records with a shared DUPLICATE_RECORD_MARKER, and a query reads those groups back.
 * Another query finds records of one NRIC whose details differ.
 */
package com.quareno.common.repos.validated_data_jpa;

import com.quareno.common.models.Batch;
import com.quareno.common.models.validated.mha.ChangeAddressValidated;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

/**
 * Spring Data JPA repository interface for ChangeAddress model
 */
@Repository
public interface ChangeAddressValidatedJpaRepo extends JpaRepository<ChangeAddressValidated, Long> {


    List<ChangeAddressValidated> findChangeAddressValidatedByBatch (final Batch batch);

    /**
     * Each batch record gets the smallest ID among batch records whose CHANGE_ADDR_RECORD_DETAILS
     * match its own, and a record with no twin gets its own ID. Flushing before and clearing after
     * keep loaded entities in step with the rewritten markers.
     */
    @Modifying(clearAutomatically = true, flushAutomatically = true)
    @Query(value = "UPDATE (" +
        " SELECT T.* , (SELECT MIN(ID)" +
        " FROM CHANGE_ADDRESS_VALIDATED Tmp" +
        " WHERE Tmp.CHANGE_ADDR_RECORD_DETAILS LIKE T.CHANGE_ADDR_RECORD_DETAILS" +
        " AND TMP.BATCH_ID = ?1" +
        " AND T.BATCH_ID = ?1" +
        " GROUP BY TO_CHAR(Tmp.CHANGE_ADDR_RECORD_DETAILS )" +
        " ) AS validated_isDuplicate FROM CHANGE_ADDRESS_VALIDATED T WHERE T.BATCH_ID = ?1" +
        " )" +
        " SET DUPLICATE_RECORD_MARKER = validated_isDuplicate", nativeQuery = true)
   void findAndUpdateCompletelyDuplicateChangeAddressValidatedRecords(long batchId);

    /**
     * Returns records whose marker is shared with at least one other batch record. Unmarked
     * records have a null marker and are never returned.
     */
    @Query("SELECT e FROM ChangeAddressValidated e WHERE e.duplicateRecordMarker IN " +
        "(SELECT DISTINCT d.duplicateRecordMarker FROM ChangeAddressValidated d WHERE d.batch = :batch " +
        "GROUP BY d.duplicateRecordMarker HAVING COUNT(d.duplicateRecordMarker) > 1)" +
        " AND e.batch = :batch")
    List<ChangeAddressValidated> findCompletelyDuplicateChangeAddressValidatedRecords(@Param("batch") Batch batch);


    /**
     * Returns records that share an nric with another batch record but have different
     * recordDetails. Each record is listed once, even if it differs from several others.
     */
    @Query("SELECT a3 FROM ChangeAddressValidated a3 WHERE a3.id IN (SELECT a1.id FROM ChangeAddressValidated a1, " +
        "ChangeAddressValidated a2 WHERE " +
        "a1.nric = a2.nric AND a1.recordDetails NOT LIKE a2.recordDetails AND " +
        "a1.batch = :batch AND a2.batch = :batch AND a1.id <> a2.id)")
    List<ChangeAddressValidated> findPartiallyDuplicateChangeAddressValidatedRecords(@Param("batch") Batch batch);

}
