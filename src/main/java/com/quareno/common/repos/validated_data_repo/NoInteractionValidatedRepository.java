package com.quareno.common.repos.validated_data_repo;

import com.quareno.common.models.validated.mha.NoInteractionValidated;
import com.quareno.common.repos.base.BaseRepository;
import com.quareno.common.repos.base.BaseRepositoryInterface;

import org.springframework.stereotype.Repository;

/**
 * A repository to perform operations on {@link NoInteractionValidated} records 
 */
@Repository
public class NoInteractionValidatedRepository extends
        BaseRepository<NoInteractionValidated> implements
        BaseRepositoryInterface<NoInteractionValidated> {

}
