package com.quareno.common.repos.jpa;

import com.quareno.common.models.Batch;
import com.quareno.common.models.prepared.SpecialProperty;

import java.sql.Timestamp;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

/** Repository for Special Property */
public interface SpecialPropertyJpaRepo extends JpaRepository<SpecialProperty, Long> {
    /**
     * Finds all active special properties that are tagged as nursing homes that do not exist among the
     * non-duplicated records of the NH batch.
     * @param batch the batch which we are running the algorithm with.
     * @param validTill the valid-till timestamp of active records.
     * @return a list of properties that need to be untagged.
     */
    @Query("SELECT sp from SpecialProperty sp, PropertyDetail pd WHERE " +
        "sp.property = pd.property AND sp.mainType = com.quareno.common.enums.SpecialMappingEnum.NURSING_HOMES " +
        "AND sp.biTemporalData." +
        "businessTemporalData.validTill =:validTill AND (COALESCE(pd.postalCode, ' '), " +
        "COALESCE(pd.blockNumber, ' '), COALESCE(pd.floor, ' '), COALESCE(pd.unit, ' '), COALESCE(sp.subType, ' ')) " +
        "NOT IN " +
        "(SELECT COALESCE(nhv.postalCode, ' '), COALESCE(nhv.block, ' '), COALESCE(nhv.floor, ' ')," +
        " COALESCE(nhv.unit, ' '), COALESCE(nhv.homeType, ' ') FROM NursingHomeValidated nhv WHERE nhv.batch =:batch " +
        "AND nhv.isDuplicateValidated IS NULL)")
    List<SpecialProperty> findAllActiveSpecialPropertyToBeUntaggedAsNursingHome(
        Batch batch, Timestamp validTill
    );
}
