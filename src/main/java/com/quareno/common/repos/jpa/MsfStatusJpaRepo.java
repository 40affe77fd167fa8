/*
 * Reads MSF status records by batch, by type and validity end, and as projections that carry only
 * the NRIC.
 */
package com.quareno.common.repos.jpa;

import com.quareno.common.enums.MsfStatusTypeEnum;
import com.quareno.common.models.Batch;
import com.quareno.common.models.prepared.MsfStatus;

import java.sql.Timestamp;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface MsfStatusJpaRepo extends JpaRepository<MsfStatus, Long> {

    List<MsfStatus> findMsfStatusesByBatch(Batch batch);

    // MSF statuses of the given type and validity whose NRIC is not among
    // the batch's validated transitional shelter records
    @Query("Select ms from MsfStatus ms where ms.type =:enumType " +
            "and ms.biTemporalData.businessTemporalData.validTill =:validTill " +
            "and ms.nric not in (Select nric from TransitionalShelterValidated where batch=:batch)")
    List<MsfStatus> findMsfStatusesByNricNotInTransitionalShelterValidated(Batch batch,
                                                                           MsfStatusTypeEnum enumType,
                                                                           Timestamp validTill);

    /**
     * Underscores in the name walk the embedded path
     * biTemporalData.businessTemporalData.validTill, and returning NricsOnly makes Spring select
     * only each match's nric.
     */
    List<NricsOnly> findMsfStatusesByTypeAndBiTemporalData_BusinessTemporalData_ValidTill(
            MsfStatusTypeEnum type, Timestamp date);

    /**
     * Interface projection: Spring backs each result with a proxy whose getNric returns the
     * selected nric value.
     */
    interface NricsOnly {
        String getNric();
    }
}
