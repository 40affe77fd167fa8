/*
 * Implements the batch lookup by passing a JPQL string and a named-parameter map to the inherited
 * queryConstructor, then running the typed query it returns.
 */
package com.quareno.common.repos.validated_data_repo;

import com.quareno.common.models.Batch;
import com.quareno.common.models.validated.mha.DualCitizenValidated;
import com.quareno.common.repos.base.BaseRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * This class provides implementation of DualCitizenValidatedRepo interface.
 */
@Repository
@Transactional
public class DualCitizenValidatedRepoImpl extends BaseRepository<DualCitizenValidated>
        implements DualCitizenValidatedRepo {

    private static final Logger log = LoggerFactory.getLogger(DualCitizenValidatedRepoImpl.class);

    @PersistenceContext
    private EntityManager em;

    @Override
    public List<DualCitizenValidated> findByBatch(Batch batch) {
        Map<String, Object> paramsMap = new HashMap<>();
        // The key "batch" must equal the :batch placeholder name in the JPQL text below for the
        // value to reach that parameter.
        paramsMap.put("batch", batch);
        TypedQuery<DualCitizenValidated> query = queryConstructor(
                "SELECT d FROM DualCitizenValidated d WHERE d.batch = :batch",
                paramsMap,
                DualCitizenValidated.class);
        // Lists every dual-citizen record of the batch; a batch with no records gives an empty
        // list.
        return query.getResultList();
    }
}
