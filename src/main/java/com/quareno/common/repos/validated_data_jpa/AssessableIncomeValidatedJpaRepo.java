/*
 * Queries the assessable income records of a batch and stamps completely duplicate records with a
 * shared marker. It then reads back complete and partial duplicates. The marker update writes
 * isDuplicateValidated, and the complete-duplicate query groups on that field.
 */
package com.quareno.common.repos.validated_data_jpa;

import com.quareno.common.enums.ResultIndicatorEnum;
import com.quareno.common.models.Batch;
import com.quareno.common.models.validated.iras.AssessableIncomeValidated;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface AssessableIncomeValidatedJpaRepo extends JpaRepository<AssessableIncomeValidated, Long> {
    List<AssessableIncomeValidated> findAssessableIncomeValidatedsByBatch(Batch batch);

    /**
     * Returns records that share idNumber and yearOfAssessment with another record of the batch
     * but have different details. The outer IN lists each record once. Example: one person and
     * year with details A, A, B returns all three, since each A differs from B.
     */
    @Query("SELECT a3 FROM AssessableIncomeValidated a3 WHERE a3.id IN (SELECT a1.id FROM AssessableIncomeValidated a1, " +
        "AssessableIncomeValidated a2 WHERE a1.idNumber = a2.idNumber AND a1.recordDetailsValidated NOT LIKE " +
        "a2.recordDetailsValidated AND a1.batch = :batch AND a2.batch = :batch AND a1.yearOfAssessment = a2" +
        ".yearOfAssessment AND a1.id <> a2.id)")
    List<AssessableIncomeValidated> findPartiallyDuplicateAIRecords(@Param("batch") Batch batch);

    /**
     * Returns batch records whose isDuplicateValidated value is shared with another batch record.
     * Records still null never appear, because COUNT and IN skip nulls. With markers 10, 10, 12,
     * only the two records marked 10 come back.
     */
    @Query("SELECT e FROM AssessableIncomeValidated e WHERE isDuplicateValidated IN (SELECT DISTINCT " +
        "isDuplicateValidated FROM AssessableIncomeValidated d WHERE d.batch = :batch GROUP BY isDuplicateValidated" +
        " HAVING COUNT(isDuplicateValidated) > 1) AND e.batch = :batch")
    List<AssessableIncomeValidated> findCompletelyDuplicateAIRecords(@Param("batch") Batch batch);

    /**
     * Sets each batch record's marker to the smallest ID among batch records whose details match
     * its own. For example, ids 10, 11, 12 with details X, X, Y get 10, 10, 12. Flushing first
     * writes pending changes before the update runs, and clearing afterwards drops entities that
     * still hold the old marker.
     */
    @Modifying(flushAutomatically = true, clearAutomatically = true)
    @Query(value = "UPDATE ( SELECT T.* , (SELECT min(ID)" +
        "    FROM ASSESSABLE_INCOME_VALIDATED Tmp" +
        "    WHERE Tmp.RECORD_DETAILS_VALIDATED LIKE T.RECORD_DETAILS_VALIDATED" +
        "    AND TMP.BATCH_ID = ?1" +
        "    AND T.BATCH_ID = ?1" +
        "    GROUP BY TO_CHAR(Tmp.RECORD_DETAILS_VALIDATED )" +
        "    ) AS VALIDATED_IS_DUPLICATE FROM ASSESSABLE_INCOME_VALIDATED T WHERE T.BATCH_ID = ?1)" +
        "    SET IS_DUPLICATE_VALIDATED = VALIDATED_IS_DUPLICATE", nativeQuery = true)
    void findAndUpdateCompletelyDuplicateAIRecords(long batchId);

    /**
     * A record matches if its indicator equals either argument. Passing the same value twice
     * filters on one indicator.
     */
    @Query("SELECT a FROM AssessableIncomeValidated a WHERE (a.resultIndicator = :resultIndicator1 OR " +
        "a.resultIndicator = :resultIndicator2) AND a.batch = :batch")
    List<AssessableIncomeValidated> findAssessableIncomeValidatedsByResultIndicator(@Param("resultIndicator1") ResultIndicatorEnum resultIndicator1,
                                                                                    @Param("resultIndicator2") ResultIndicatorEnum resultIndicator2,
                                                                                    @Param("batch") Batch batch);

}
