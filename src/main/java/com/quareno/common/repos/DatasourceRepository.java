package com.quareno.common.repos;

import com.quareno.common.models.EntityInterface;
import com.quareno.common.repos.base.BaseRepositoryInterface;

/**
 * The generic repository as the factory builders take it: one repository that stores and reads any
 * EntityInterface. GenericRepositoryImpl is its implementation and its Spring bean.
 */
public interface DatasourceRepository extends BaseRepositoryInterface<EntityInterface> {
}
