package com.quareno.common.repos;

import com.quareno.common.models.prepared.Nationality;
import com.quareno.common.models.prepared.Person;
import com.quareno.common.repos.base.BaseRepositoryInterface;

import java.util.List;

/**
 * Repository service interface for Nationality ingestion.
 *
 */
public interface NationalityRepo extends BaseRepositoryInterface<Nationality> {

	/**
	 * Nationalities of this person whose business validity covers today, both ends inclusive.
	 */
	List<Nationality> findByPerson(Person person);

	// Returning the latest active nationality for given nric
	Nationality getLatestActiveNationality(String nric);
}
