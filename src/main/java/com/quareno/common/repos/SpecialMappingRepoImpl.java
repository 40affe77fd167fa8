/*
 * Selects the SpecialMapping entries of one type that are in force at a given moment, reading the
 * business validity window nested in each entry's bi-temporal data. Validity is inclusive at both
 * ends. An entry without an end date stays valid from its start onward.
 */
package com.quareno.common.repos;

import com.quareno.common.enums.SpecialMappingEnum;
import com.quareno.common.models.SpecialMapping;
import com.quareno.common.models.SpecialMapping_;
import com.quareno.common.repos.base.BaseRepository;

import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

@Repository
public class SpecialMappingRepoImpl extends BaseRepository<SpecialMapping> implements SpecialMappingRepo {

    private final static Logger log = LoggerFactory.getLogger(SpecialMappingRepoImpl.class);

    @PersistenceContext
    private EntityManager em;


    /**
     * Return special mappings of a particular mapping type that are valid as at a certain date time
     */
    @Override
    public List<SpecialMapping> findSpecialMappings(SpecialMappingEnum specialMappingEnum, LocalDateTime asOf) {
        CriteriaBuilder cb = em.getCriteriaBuilder();
        CriteriaQuery<SpecialMapping> cq = cb.createQuery(SpecialMapping.class);
        Root<SpecialMapping> specialMapping = cq.from(SpecialMapping.class);
        // Timestamp.valueOf throws NullPointerException for a null asOf, so asOf is required.
        Predicate isOfSpecialMappingType = cb.equal(specialMapping.get(SpecialMapping_.type), specialMappingEnum);


        // Is valid from on or before asOf
        Predicate onOrAfterValidFrom = cb.lessThanOrEqualTo(
                specialMapping
                        .get(SpecialMapping_.biTemporalData)
                        .get("businessTemporalData")
                        .get("validFrom"),
                Timestamp.valueOf(asOf)
        );

        // Is valid till on or after asOf
        Predicate onOrBeforeValidTill = cb.greaterThanOrEqualTo(
                specialMapping
                        .get(SpecialMapping_.biTemporalData)
                        .get("businessTemporalData")
                        .get("validTill"),
                Timestamp.valueOf(asOf)
        );
        // Is valid till is null
        Predicate isValidTillNull = cb.isNull(
                specialMapping
                        .get(SpecialMapping_.biTemporalData)
                        .get("businessTemporalData")
                        .get("validTill")
        );

        // Example: with asOf at noon, an entry valid from that morning with no validTill is
        // returned, and so is one whose validTill is exactly that noon. One whose validFrom is
        // later that day is not returned.
        cq.select(specialMapping)
                .where(
                        cb.and(
                                isOfSpecialMappingType,
                                onOrAfterValidFrom,
                                cb.or(
                                        onOrBeforeValidTill,
                                        isValidTillNull
                                )
                        )
                );

        TypedQuery<SpecialMapping> query = em.createQuery(cq);
        // Empty list when no entry applies; results are unordered.
        return query.getResultList();
    }
}
