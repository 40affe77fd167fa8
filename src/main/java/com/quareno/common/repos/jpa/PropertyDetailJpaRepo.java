package com.quareno.common.repos.jpa;

import com.quareno.common.models.Batch;
import com.quareno.common.models.prepared.PropertyDetail;
import com.quareno.common.models.validated.cpfb.NursingHomeValidated;
import com.quareno.common.models.validated.hdb.PropertyValidated;

import java.sql.Timestamp;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

/** Repository for Property Detail */
public interface PropertyDetailJpaRepo extends JpaRepository<PropertyDetail, Long> {
    /**
     * COALESCE lets a null column equal a null field of the argument, since a plain = with NULL
     * never holds; the ' ' placeholder also makes null equal a single space. Either postal code
     * matching is enough, but floor and unit must both agree. For example, an argument with a null
     * floor matches only stored rows whose floor is null or ' '.
     */
    @Query("SELECT pd FROM PropertyDetail pd WHERE " +
        "( COALESCE(pd.postalCode, ' ') = COALESCE(:#{#property.postalCode}, ' ') OR " +
        "COALESCE(pd.newPostalCode, ' ') = COALESCE(:#{#property.newPostalCode}, ' ') ) AND " +
        "COALESCE(pd.floor, ' ') = COALESCE(:#{#property.floor}, ' ') AND " +
        "COALESCE(pd.unit, ' ') = COALESCE(:#{#property.unit}, ' ')")
    List<PropertyDetail> findExistingProperty(@Param("property") PropertyValidated property);

    /**
     * Finds a single property that matches the given property record based on: Street name/code, Postal Code,
     * Unit, Block number, and Floor.
     * @param pv the property record
     * @return a single PropertyDetail matching the property record. Null if no matching record is found.
     */
    @Query(
        "SELECT pd FROM PropertyDetail pd WHERE " +
            "( COALESCE(pd.streetCode, ' ') = COALESCE(:#{#pv.streetName}, ' ') OR " +
            "COALESCE(pd.streetName, ' ') = COALESCE(:#{#pv.streetName}, ' ') ) AND " +
            "( COALESCE(pd.postalCode, ' ') = COALESCE(:#{#pv.postalCode}, ' ') OR " +
            "COALESCE(pd.newPostalCode, ' ') = COALESCE(:#{#pv.newPostalCode}, ' ') ) AND " +
            "COALESCE(pd.unit, ' ') = COALESCE(:#{#pv.unit}, ' ') AND " +
            "COALESCE(pd.blockNumber, ' ') = COALESCE(:#{#pv.blockNumber}, ' ') AND " +
            "COALESCE(pd.floor, ' ') = COALESCE(:#{#pv.floor}, ' ') ")
    PropertyDetail findMatchingProperty(@Param("pv") PropertyValidated pv);

    /**
     * Gets all the pairs of NH records and property records, where the Postal Code for both records match,
     * but the Block Number does not match. Properties that match any NH record of the batch on both Postal Code
     * and Block Number are excluded.
     * @param batch the NH Batch to apply match to.
     */
    @Query(
        "SELECT pd AS propertyDetail, nhv AS nursingHomeValidated " +
            "FROM PropertyDetail pd, NursingHomeValidated nhv WHERE " +
            "nhv.batch = :batch AND " +
            "COALESCE(pd.postalCode, ' ') = COALESCE(nhv.postalCode, ' ') AND " +
            "COALESCE(pd.blockNumber, ' ') <> COALESCE(nhv.block, ' ') AND " +
            "pd.id NOT IN (" +
            "   SELECT pd2.id FROM PropertyDetail pd2 " +
            "   INNER JOIN NursingHomeValidated nhv2 " +
            "   ON COALESCE(pd2.postalCode, ' ') = COALESCE(nhv2.postalCode, ' ') " +
            "   AND COALESCE(pd2.blockNumber, ' ') = COALESCE(nhv2.block, ' ')" +
            "   AND nhv2.batch = :batch " +
            ")"
    )
    List<PropertyDetailNursingHomeValidatedMap> findAllByPostalCodeAndBlockNumberNot(
        @Param("batch") Batch batch
    );

    /**
     * Finds all active properties that match the non-duplicated nursing home records of the batch based on:
     * Postal Code, Block number, Floor, and Unit, and are not yet tagged as nursing homes.
     * @param batch the batch which we are running the algorithm with.
     * @param validTill the valid-till timestamp of active records.
     * @return a list of properties that need to be tagged.
     */
    @Query("SELECT pd FROM PropertyDetail pd WHERE " +
        "pd.biTemporalData.businessTemporalData.validTill =:validTill AND " +
        "(COALESCE(pd.postalCode, ' '), COALESCE(pd.blockNumber, ' '), COALESCE(pd.floor, ' '), " +
        "COALESCE(pd.unit, ' ')) IN " +
        "(SELECT COALESCE(nhv.postalCode, ' '), COALESCE(nhv.block, ' '), COALESCE(nhv.floor, ' '), " +
        "COALESCE(nhv.unit, ' ') FROM NursingHomeValidated nhv " +
        "WHERE nhv.batch =:batch AND nhv.isDuplicateValidated IS NULL) AND " +
        "pd.property NOT IN " +
        "(SELECT sp.property FROM SpecialProperty sp WHERE sp.mainType = com.quareno.common.enums" +
        ".SpecialMappingEnum.NURSING_HOMES AND sp.biTemporalData.businessTemporalData.validTill =:validTill)")
    List<PropertyDetail> findAllActivePropertyDetailsToBeTaggedAsNursingHome(
        Batch batch, Timestamp validTill
    );

    /**
     * Derived query returning one entity: null when nothing matches, and Spring Data throws if
     * more than one row matches. Unlike the queries above, it applies no COALESCE placeholder.
     */
    PropertyDetail findPropertyDetailByPostalCodeAndBlockNumberAndFloorAndUnit(
        String postalCode, String blockNumber, String floor, String unit
    );

    /**
     * Projection for the pair query above. The getter names must match the aliases propertyDetail
     * and nursingHomeValidated in its SELECT, or Spring Data cannot fill them.
     */
    interface PropertyDetailNursingHomeValidatedMap {
        PropertyDetail getPropertyDetail();
        NursingHomeValidated getNursingHomeValidated();
    }
}
