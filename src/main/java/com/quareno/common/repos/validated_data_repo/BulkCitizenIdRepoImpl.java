/*
 * Looks up validated bulk-citizen records by an identifier, and collects every record whose nric
 * or fin is shared with another record. The identifier's first letter decides which attribute is
 * matched. The two duplicate finders each run one grouped query for the repeated values. They then
 * call findListByNaturalId once per value and concatenate the results, so what they return depends
 * on that first-letter routing.
 */
package com.quareno.common.repos.validated_data_repo;

import com.quareno.common.models.validated.mha.BulkCitizenValidated;
import com.quareno.common.repos.base.BaseRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Root;
import javax.transaction.Transactional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

@Transactional
@Repository
public class BulkCitizenIdRepoImpl extends BaseRepository<BulkCitizenValidated> implements BulkCitizenIdRepo {

    private static final Logger log = LoggerFactory.getLogger(BulkCitizenIdRepoImpl.class);
    @PersistenceContext
    private EntityManager em;

    @Override
    public List<BulkCitizenValidated> findListByNaturalId(String naturalId) {

        // Null or empty input returns an empty list before any query is built.
        if(naturalId==null || naturalId.isEmpty()) {
            return Collections.emptyList();
        }
        CriteriaBuilder cb = em.getCriteriaBuilder();
        CriteriaQuery<BulkCitizenValidated> cq = cb.createQuery(BulkCitizenValidated.class);
        Root<BulkCitizenValidated> root = cq.from(BulkCitizenValidated.class);
        // The prefix test is case-sensitive: an identifier starting with lowercase "s" matches
        // neither branch and falls through to the empty result.
        if(naturalId.startsWith("S") || naturalId.startsWith("T")) {
            cq.select(root).where(cb.equal(root.get("nric"), naturalId));
            TypedQuery<BulkCitizenValidated> query = em.createQuery(cq);
            return query.getResultList();
        }
        if(naturalId.startsWith("G") || naturalId.startsWith("F")) {
            cq.select(root).where(cb.equal(root.get("fin"), naturalId));
            TypedQuery<BulkCitizenValidated> query = em.createQuery(cq);
            return query.getResultList();
        }
        
        // Any other leading character, such as a digit, also gives an empty list.
        return Collections.emptyList();
    }

    @Override
    public List<BulkCitizenValidated> findListOfRecordsWithDuplicateNric() {
    
        CriteriaBuilder cb = em.getCriteriaBuilder();
        CriteriaQuery<String> cq = cb.createQuery(String.class);
        Root<BulkCitizenValidated> root = cq.from(BulkCitizenValidated.class);
        // Groups rows by nric and keeps values counted more than once; for nric values A, A, B the
        // result is [A]. The count skips nulls, so null nric rows never form a duplicate group.
        cq.select(root.get("nric"));
        cq.groupBy(root.get("nric"));
        cq.having(cb.gt(cb.count(root.get("nric")), 1));
        List<String> duplicateNricFoundList = em.createQuery(cq).getResultList();
        
        if(duplicateNricFoundList==null || duplicateNricFoundList.isEmpty()) {
            return Collections.emptyList();
        }
        List<BulkCitizenValidated> bulkCitizenValidatedList = new ArrayList<BulkCitizenValidated>();
        for(String nric: duplicateNricFoundList)
        {
            // One extra query runs per repeated value, and all rows sharing it are added. A
            // repeated nric whose first letter is neither S nor T contributes nothing, because
            // findListByNaturalId routes by prefix.
            bulkCitizenValidatedList.addAll(findListByNaturalId(nric));
        }
        return bulkCitizenValidatedList;            
    }

    @Override
	public List<BulkCitizenValidated> findListOfRecordsWithDuplicateFin() {

    	CriteriaBuilder cb = em.getCriteriaBuilder();
        CriteriaQuery<String> cq = cb.createQuery(String.class);
        Root<BulkCitizenValidated> root = cq.from(BulkCitizenValidated.class);
        // Same grouping on fin; the follow-up lookups only return rows for values starting with G
        // or F.
        cq.select(root.get("fin"));
        cq.groupBy(root.get("fin"));
        cq.having(cb.gt(cb.count(root.get("fin")), 1));
        List<String> duplicateFinFoundList = em.createQuery(cq).getResultList();
        
        if(duplicateFinFoundList==null || duplicateFinFoundList.isEmpty()) {
            return Collections.emptyList();
        }
        List<BulkCitizenValidated> bulkCitizenValidatedList = new ArrayList<BulkCitizenValidated>();
        for(String fin: duplicateFinFoundList)
        {
            bulkCitizenValidatedList.addAll(findListByNaturalId(fin));
        }
        return bulkCitizenValidatedList;
    }
}
