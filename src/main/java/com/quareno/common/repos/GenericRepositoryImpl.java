package com.quareno.common.repos;

import com.quareno.common.models.EntityInterface;
import com.quareno.common.repos.base.BaseRepository;
import com.quareno.common.repos.base.BaseRepositoryInterface;

import org.springframework.stereotype.Repository;

/**
 * Extends the raw BaseRepository so one bean serves any EntityInterface type.
 */
@Repository
public class GenericRepositoryImpl extends BaseRepository implements BaseRepositoryInterface<EntityInterface> {

}
