/*
 * Reads validated ceased-citizen records scoped to one batch.
 * findListOfRecordsByBatchWithDuplicateNric first queries the nric values occurring more than once
 * in the batch. It then calls findListByBatchAndNaturalId for each value and concatenates the
 * results, so every record returned belongs to the given batch. The lookup matches nric directly,
 * with no routing by the identifier's first letter.
 */
package com.quareno.common.repos.validated_data_repo;

import com.quareno.common.models.Batch;
import com.quareno.common.models.validated.mha.CeasedCitizenValidated;
import com.quareno.common.repos.base.BaseRepository;
import com.quareno.common.validator.ValidationUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Root;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * This class represents a repository for accessing Ceased citizens' {@link CeasedCitizenValidated} records
 * with more logical methods
 */
@Repository
@Transactional
public class CeasedCitizenValidatedRepoImpl extends BaseRepository<CeasedCitizenValidated>
        implements CeasedCitizenValidatedRepo {

    private static final Logger log = LoggerFactory.getLogger(CeasedCitizenValidatedRepoImpl.class);

    @PersistenceContext
    private EntityManager em;

    @Override
    public List<CeasedCitizenValidated> findListByBatchAndNaturalId(@NotNull Batch batch, @NotBlank String naturalId) {

        CriteriaBuilder cb = em.getCriteriaBuilder();
        CriteriaQuery<CeasedCitizenValidated> cq = cb.createQuery(CeasedCitizenValidated.class);
        Root<CeasedCitizenValidated> root = cq.from(CeasedCitizenValidated.class);
        // Both conditions must hold, so a matching nric from another batch is not returned.
        cq.select(root).where(cb.and(cb.equal(root.get("nric"), naturalId), cb.equal(root.get("batch"), batch)));
        TypedQuery<CeasedCitizenValidated> query = em.createQuery(cq);

        return query.getResultList();
    }

    @Override
    public List<CeasedCitizenValidated> findListOfRecordsByBatchWithDuplicateNric(Batch batch) {

        CriteriaBuilder cb = em.getCriteriaBuilder();
        CriteriaQuery<String> cq = cb.createQuery(String.class);
        Root<CeasedCitizenValidated> root = cq.from(CeasedCitizenValidated.class);
        cq.select(root.get("nric"));
        cq.groupBy(root.get("nric"));
        cq.having(cb.gt(cb.count(root.get("nric")), 1));
        // The where clause filters rows before grouping, so an nric counts as duplicated only if
        // it repeats inside this batch. The same nric appearing once in each of two batches is not
        // returned.
        cq.where(cb.equal(root.get("batch"), batch));
        List<String> duplicateNricFoundList = em.createQuery(cq).getResultList();

        // A null or empty group result returns at once, so no per-nric queries run.
        if (ValidationUtils.isCollectionNullOrEmpty(duplicateNricFoundList)) {
            return Collections.emptyList();
        }
        List<CeasedCitizenValidated> ceasedCitizenValidatedList = new ArrayList<CeasedCitizenValidated>();
        for (String nric : duplicateNricFoundList) {
            // One query runs per duplicated nric and adds every row of that group; an nric present
            // three times in the batch adds three records.
            ceasedCitizenValidatedList.addAll(findListByBatchAndNaturalId(batch, nric));
        }
        return ceasedCitizenValidatedList;
    }
}
