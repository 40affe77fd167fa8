/*
 * PersonStatus repository whose behaviour comes wholly from BaseRepository; PreparedRepoFactory
 * instantiates it directly.
 */
package com.quareno.common.repos;

import com.quareno.common.models.prepared.PersonStatus;
import com.quareno.common.repos.base.BaseRepository;

public class PersonStatusRepoImpl extends BaseRepository<PersonStatus> implements PersonStatusRepo {
}
