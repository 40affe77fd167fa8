package com.quareno.common.repos.validated_data_repo;

import com.quareno.common.models.Batch;
import com.quareno.common.models.validated.mha.CeasedCitizenValidated;
import com.quareno.common.repos.base.BaseRepositoryInterface;

import java.util.List;

/**
 * This interface represents a repository for accessing Ceased citizens' {@link CeasedCitizenValidated} records with
 * more logical methods
 */
public interface CeasedCitizenValidatedRepo extends BaseRepositoryInterface<CeasedCitizenValidated> {

    /**
     * Search and return list of records matched for specified {@link Batch} and natural ID.
     * More than one record can have the same NRIC. This method lists all such records.
     *
     * @param batch {@link Batch} instance
     * @param naturalId NRIC of the citizen
     * @return a list of {@link CeasedCitizenValidated} records matching provided input values
     */
	public List<CeasedCitizenValidated> findListByBatchAndNaturalId(Batch batch, String naturalId);
	
	/**
     * Search and return list of records with duplicate NRIC by specified {@link Batch}.
     *
     * @param batch {@link Batch} instance
     * @return a list of {@link CeasedCitizenValidated} records matching provided input values
     */
    public List<CeasedCitizenValidated> findListOfRecordsByBatchWithDuplicateNric(Batch batch);
}
