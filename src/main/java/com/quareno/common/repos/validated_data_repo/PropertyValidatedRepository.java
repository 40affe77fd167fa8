package com.quareno.common.repos.validated_data_repo;

import com.quareno.common.models.validated.hdb.PropertyValidated;
import com.quareno.common.repos.base.BaseRepository;
import com.quareno.common.repos.base.BaseRepositoryInterface;

import org.springframework.stereotype.Repository;

/**
 * A repository to perform operations on {@link PropertyValidated} records
 */
@Repository
public class PropertyValidatedRepository extends BaseRepository<PropertyValidated> implements
        BaseRepositoryInterface<PropertyValidated> {

}
