package com.quareno.common.repos.jpa;

import com.quareno.common.models.Batch;
import com.quareno.common.models.prepared.Income;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface IncomeJpaRepo extends JpaRepository<Income, Long> {

    List<Income> findAllByBatch(Batch batch);

    /**
     * This function finds all the records to be superseded based on the validity date. The next search will be on the date passed in for the fields that are date based. The date passed in needs to be 1 second before the validityDate field in order to not nullify the records already supersede but right before it.
     *
     * @param validityDate - The validity date of the model that is greater than all the model to be superseded
     * @param entityKey    - The entity key to ensure the filtering of records to supersede to belong to the same entity key
     * @param year         - Any check for records that belongs to the same year should be allowed to be superseded
     * @return - a list of incomes to be superseded.
     */
    @Query(value = "SELECT I.* FROM INCOME AS OF PERIOD FOR validity_period_income " +
            "TO_DATE(?1, 'YYYY-MM-DD HH24:MI:SS') I " +
            "WHERE " +
            "I.ENTITY_KEY = ?2 " +
            "AND I.YEAR = ?3 " +
            // Statuses which include the only 3 valid ones
            "AND (I.ASSESSABLE_INCOME_STATUS = 'PENDING_ASSESSMENT' " +
            "OR I.ASSESSABLE_INCOME_STATUS = 'INCOME_ASSESSED' " +
            "OR I.ASSESSABLE_INCOME_STATUS = 'RECORD_NOT_FOUND')", nativeQuery = true)
    List<Income> findValidIncomeToSupersedeByPersonId(String validityDate, Long entityKey, int year);

    /**
     * A native delete skips the persistence context, so Income entities already loaded stay in
     * memory. It must run inside a transaction.
     */
    @Modifying
    @Query(value = "DELETE FROM INCOME I WHERE I.ID = ?1", nativeQuery = true)
    void deleteIncomeById(long id);

}
