/*
 * Repository contract for PersonDetail lookups keyed by a validated death-date record, a validated
 * new-citizen record, a natural id string or a PersonId. In PersonDetailRepoImpl every form ends
 * in a query on the owning Person.
 */
package com.quareno.common.repos;

import com.quareno.common.models.prepared.PersonDetail;
import com.quareno.common.models.prepared.PersonId;
import com.quareno.common.models.validated.mha.DeathDateValidated;
import com.quareno.common.models.validated.mha.NewCitizenValidated;
import com.quareno.common.repos.base.BaseRepositoryInterface;

/**
 * Repository service interface for PersonDetail ingestion.
 *
 */
public interface PersonDetailRepo extends BaseRepositoryInterface<PersonDetail> {
	PersonDetail findExistingPerson(DeathDateValidated deathDateValidated);

	PersonDetail findExistingPerson(NewCitizenValidated newCitizenValidated);

	PersonDetail findExistingPerson(String naturalId);

	PersonDetail findExistingPerson(PersonId personId);

	// Returning the latest active person for given nric
	PersonDetail getPerson(String nric);
}
