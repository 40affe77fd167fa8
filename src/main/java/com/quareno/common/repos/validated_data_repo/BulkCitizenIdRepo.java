package com.quareno.common.repos.validated_data_repo;

import com.quareno.common.models.validated.mha.BulkCitizenValidated;
import com.quareno.common.repos.base.BaseRepositoryInterface;

import java.util.List;

/**
 * This interface represents a repository for accessing Bulk citizens' {@link BulkCitizenValidated} records with more
 * logical methods
 */
public interface BulkCitizenIdRepo extends BaseRepositoryInterface<BulkCitizenValidated> {
	/**
	 * Search and return list of records matched for specified natural ID. More than one record can have the
	 * same NRIC or FIN. This method lists all such records.
	 * 
	 * @param naturalId either NRIC or FIN of a citizen
	 * @return a list of {@link BulkCitizenValidated} records whose natural ID is equal to the naturalId passed
	 */
	public List<BulkCitizenValidated> findListByNaturalId(String naturalId);
	
	/**
	 * Search and return list of records with duplicate NRIC.
	 * 
	 * @return a list of {@link BulkCitizenValidated} records whose NRIC is duplicated
	 */
	public List<BulkCitizenValidated> findListOfRecordsWithDuplicateNric();
	
	/**
	 * Search and return list of records with duplicate FIN.
	 * 
	 * @return a list of {@link BulkCitizenValidated} records whose FIN is duplicated
	 */
	public List<BulkCitizenValidated> findListOfRecordsWithDuplicateFin();
}
