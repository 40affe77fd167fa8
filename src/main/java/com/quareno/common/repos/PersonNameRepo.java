/*
 * Repository contract for PersonName records, with lookups of an existing name by Person, by
 * PersonId or by natural id string.
 */
package com.quareno.common.repos;

import com.quareno.common.models.prepared.Person;
import com.quareno.common.models.prepared.PersonId;
import com.quareno.common.models.prepared.PersonName;
import com.quareno.common.repos.base.BaseRepositoryInterface;

/**
 * Repository service interface for PersonName ingestion.
 *
 */
public interface PersonNameRepo extends BaseRepositoryInterface<PersonName> {
	PersonName findExistingPersonName(Person person);

	PersonName findExistingPersonName(PersonId personId);

	PersonName findExistingPersonName(String naturalId);
}
