/*
 * Reads the nursing home records of a batch and finds duplicated addresses within it. These are
 * records that repeat the same unit, block, postal code, floor and home type, and records that
 * share an address across different home types. One query returns only records with
 * isDuplicateValidated unset, which is the same subset the property tagging and untagging queries
 * match against.
 */
package com.quareno.common.repos.validated_data_jpa;

import com.quareno.common.models.Batch;
import com.quareno.common.models.validated.cpfb.NursingHomeValidated;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

/**
 * Spring Data JPA repository interface for NursingHomeValidated model
 */
public interface NursingHomeValidatedJpaRepo extends JpaRepository<NursingHomeValidated, Long> {
    /**
     * Groups the batch on all five columns, keeps groups of two or more, then joins back to return
     * every member. Block, floor and unit are joined through COALESCE so null values still pair
     * up. Postal code and home type are compared directly, so a record with either one null is
     * never returned. Example: two records at postal P, block 1, null floor and unit, type A both
     * come back.
     */
    @Query(value = "SELECT * FROM NURSING_HOME_VALIDATED nhv " +
        "INNER JOIN " +
        "    (SELECT UNIT, BLOCK, POSTAL_CODE, FLOOR, HOME_TYPE " +
        "    FROM NURSING_HOME_VALIDATED nhv2 " +
        "    WHERE nhv2.batch_id = :#{#batch.id} " +
        "    GROUP BY (UNIT, BLOCK, POSTAL_CODE, FLOOR, HOME_TYPE) " +
        "        HAVING COUNT(*) > 1 " +
        "    ) nhv2 " +
        "        ON " +
        "           (COALESCE(nhv.BLOCK, ' ')) = (COALESCE(nhv2.BLOCK, ' ')) AND " +
        "           (COALESCE(nhv.FLOOR, ' ')) = (COALESCE(nhv2.FLOOR, ' ')) AND " +
        "           (COALESCE(nhv.UNIT, ' ')) = (COALESCE(nhv2.UNIT, ' ')) AND " +
        "           nhv.HOME_TYPE = nhv2.HOME_TYPE AND " +
        "           nhv.POSTAL_CODE = nhv2.POSTAL_CODE " +
        "WHERE nhv.batch_id = :#{#batch.id} ",
        nativeQuery = true)
    List<NursingHomeValidated> findAllDuplicated(Batch batch);

    /**
     * Records of the batch sharing postal code, block, floor and unit with a record of the batch of
     * a different home type. DISTINCT returns each once even when it pairs with several.
     */
    @Query("SELECT DISTINCT(nhv3) FROM NursingHomeValidated nhv3, NursingHomeValidated nhv2 WHERE " +
        "nhv3.batch = :batch AND nhv2.batch = :batch AND " +
        "nhv3.homeType <> nhv2.homeType AND " +
        "coalesce(nhv3.floor, ' ') = coalesce(nhv2.floor, ' ') AND " +
        "coalesce(nhv3.block, ' ') = coalesce(nhv2.block, ' ')  AND " +
        "coalesce(nhv3.unit, ' ') = coalesce(nhv2.unit, ' ') AND " +
        "nhv3.postalCode = nhv2.postalCode AND " +
        "(coalesce(nhv3.unit, ' '), coalesce(nhv3.block, ' '), nhv3.postalCode, coalesce(nhv3.floor, ' ')) IN " +
        "( SELECT coalesce(unit, ' '), coalesce(block, ' '),   " +
        "     postalCode, coalesce(floor, ' ')  " +
        "FROM NursingHomeValidated nhv WHERE nhv.batch = :batch " +
        "GROUP BY (unit, block, postalCode, floor) " +
        " HAVING COUNT (nhv) > 1 )")
    List<NursingHomeValidated> findAllDuplicatedWithDifferentHomeType(Batch batch);

    List<NursingHomeValidated> findAllByBatch(Batch batch);

    /**
     * Returns records not flagged as duplicates; any non-null isDuplicateValidated excludes the
     * record.
     */
    List<NursingHomeValidated> findAllByBatchAndIsDuplicateValidatedIsNull(Batch batch);
}
