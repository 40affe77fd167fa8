package com.quareno.common.repos;

import com.quareno.common.models.prepared.MsfStatus;
import com.quareno.common.repos.base.BaseRepository;

/**
 * Repository service implementation for MSF Status ingestion.
 *
 */
public class MsfStatusRepoImpl extends BaseRepository<MsfStatus> implements MsfStatusRepo {
}
