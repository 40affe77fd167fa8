/*
 * Declares two batch-scoped finders that return every validated new-citizen record whose nric, or
 * respectively fin, repeats within the given batch.
 */
package com.quareno.common.repos.validated_data_repo;

import com.quareno.common.models.Batch;
import com.quareno.common.models.validated.mha.NewCitizenValidated;
import com.quareno.common.repos.base.BaseRepositoryInterface;

import java.util.List;

public interface NewCitizenValidatedRepo extends BaseRepositoryInterface<NewCitizenValidated> {

    public List<NewCitizenValidated> findListOfRecordsByBatchWithDuplicateNric(Batch batch);
    
    public List<NewCitizenValidated> findListOfRecordsByBatchWithDuplicateFin(Batch batch);
}
