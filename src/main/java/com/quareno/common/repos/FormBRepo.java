/*
 * Repository contract for FormB records, adding to the shared base operations one lookup of a
 * person's FormB for a given year.
 */
package com.quareno.common.repos;

import com.quareno.common.models.prepared.FormB;
import com.quareno.common.models.prepared.Person;
import com.quareno.common.repos.base.BaseRepositoryInterface;

/**
 * Repository service interface for Form B ingestion.
 *
 */
public interface FormBRepo extends BaseRepositoryInterface<FormB> {

	FormB findExistingFormBInYear(Person person, Short year);
}
