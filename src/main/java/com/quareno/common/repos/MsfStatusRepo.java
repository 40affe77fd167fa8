package com.quareno.common.repos;

import com.quareno.common.models.prepared.MsfStatus;
import com.quareno.common.repos.base.BaseRepositoryInterface;

/**
 * Repository service interface for MSF Status ingestion.
 *
 */
public interface MsfStatusRepo extends BaseRepositoryInterface<MsfStatus> {}
