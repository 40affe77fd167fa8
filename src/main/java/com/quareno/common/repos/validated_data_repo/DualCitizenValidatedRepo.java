/*
 * Declares a batch-scoped lookup for validated dual-citizen records alongside the shared base
 * repository operations.
 */
package com.quareno.common.repos.validated_data_repo;

import com.quareno.common.models.Batch;
import com.quareno.common.models.validated.mha.DualCitizenValidated;
import com.quareno.common.repos.base.BaseRepositoryInterface;

import java.util.List;

public interface DualCitizenValidatedRepo extends BaseRepositoryInterface<DualCitizenValidated> {

    List<DualCitizenValidated> findByBatch(Batch batch);
}
