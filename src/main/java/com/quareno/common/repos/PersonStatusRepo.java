/*
 * Repository contract for PersonStatus entities that adds nothing beyond the shared base
 * interface.
 */
package com.quareno.common.repos;

import com.quareno.common.models.prepared.PersonStatus;
import com.quareno.common.repos.base.BaseRepositoryInterface;

public interface PersonStatusRepo extends BaseRepositoryInterface<PersonStatus> { }
