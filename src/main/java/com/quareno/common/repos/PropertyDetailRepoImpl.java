/*
 * Finds stored PropertyDetail rows that correspond to a validated HDB property record, using JPA
 * criteria queries on an injected EntityManager. Both lookups accept a match on either the old or
 * the new postal code, and both require floor and unit to be equal. The strict lookup also
 * requires the block number and a street match. The loose lookup returns all candidates, while the
 * strict one returns only the first match or null.
 */
package com.quareno.common.repos;

import com.quareno.common.models.prepared.PropertyDetail;
import com.quareno.common.models.prepared.PropertyDetail_;
import com.quareno.common.models.validated.hdb.PropertyValidated;
import com.quareno.common.repos.base.BaseRepository;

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
public class PropertyDetailRepoImpl extends BaseRepository<PropertyDetail> implements PropertyDetailRepo {

    private final static Logger log = LoggerFactory.getLogger(PropertyDetailRepoImpl.class);

    @PersistenceContext
    private EntityManager em;

    /**
     * Find all existing properties which match a given validated property by postal code, floor and unit
     */
    @Override
    public List<PropertyDetail> findExistingProperty(PropertyValidated property) {
        CriteriaBuilder cb = em.getCriteriaBuilder();
        CriteriaQuery<PropertyDetail> cq = cb.createQuery(PropertyDetail.class);
        Root<PropertyDetail> root = cq.from(PropertyDetail.class);

        // Metamodel attributes are used here, while findMatchingProperty uses string names, so a
        // renamed field breaks that method only at run time.
        Predicate matchPostalCode = cb.equal(root.get(PropertyDetail_.postalCode), property.getPostalCode());
        Predicate matchNewPostal = cb.equal(root.get(PropertyDetail_.newPostalCode), property.getNewPostalCode());
        Predicate matchFloor = cb.equal(root.get(PropertyDetail_.floor), property.getFloor());
        Predicate matchUnit = cb.equal(root.get(PropertyDetail_.unit), property.getUnit());

        // Example: a stored row with postal code A, new postal code B, floor 05 and unit 123
        // matches input with postal code X and new postal code B, since either postal code
        // suffices. It does not match if the unit differs.
        cq.select(root)
                .where(cb.and(
                        cb.or(
                                matchPostalCode,
                                matchNewPostal
                        ),
                        matchFloor,
                        matchUnit
                        )
                );

        TypedQuery<PropertyDetail> query = em.createQuery(cq);
        // Returns an empty list, not null, when nothing matches.
        return query.getResultList();
    }

    /**
     * Find an existing property which matches a property perfectly
     */
    @Override
    public PropertyDetail findMatchingProperty(PropertyValidated property) {
        CriteriaBuilder cb = em.getCriteriaBuilder();
        CriteriaQuery<PropertyDetail> cq = cb.createQuery(PropertyDetail.class);
        Root<PropertyDetail> root = cq.from(PropertyDetail.class);

        Predicate matchStreetCode = cb.equal(root.get("streetCode"), property.getStreetName());
        Predicate matchStreetName = cb.equal(root.get("streetName"), property.getStreetName());
        Predicate matchPostalCode = cb.equal(root.get("postalCode"), property.getPostalCode());
        Predicate matchNewPostal = cb.equal(root.get("newPostalCode"), property.getNewPostalCode());
        Predicate matchUnit = cb.equal(root.get("unit"), property.getUnit());
        Predicate matchBlockNumber = cb.equal(root.get("blockNumber"), property.getBlockNumber());
        Predicate matchFloor = cb.equal(root.get("floor"), property.getFloor());

        // All five groups must hold; each or-group lets either of two stored columns satisfy its
        // condition.
        cq.select(root)
                .where(cb.and(
                        cb.or(
                                matchPostalCode,
                                matchNewPostal
                        ),
                        matchFloor,
                        matchUnit,
                        cb.or(
                                matchStreetCode,
                                matchStreetName
                        ),
                        matchBlockNumber
                        )
                );

        TypedQuery<PropertyDetail> query = em.createQuery(cq);
        // With several perfect matches, the first row of an unordered result wins; null when none
        // match.
        return query.getResultList().stream().findFirst().orElse(null);
    }
}
