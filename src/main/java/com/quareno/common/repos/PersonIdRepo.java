/*
 * Repository contract for PersonId records: lookups of currently valid dual citizens, of one
 * record by natural id, and of records by entity id.
 */
package com.quareno.common.repos;

import com.quareno.common.models.prepared.PersonId;
import com.quareno.common.repos.base.BaseRepositoryInterface;

import java.util.List;

public interface PersonIdRepo extends BaseRepositoryInterface<PersonId> {
	List findAllDualCitizens();

	List findDualCitizen(String naturalId);

	PersonId findByNaturalId(String nric);

	List<PersonId> findByEntityId(Long entityId);
}
