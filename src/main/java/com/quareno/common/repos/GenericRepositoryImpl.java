/*
 * Spring repository bean that exposes the raw BaseRepository operations as DatasourceRepository
 * and adds nothing of its own.
 */
package com.quareno.common.repos;

import com.quareno.common.repos.base.BaseRepository;

import org.springframework.stereotype.Repository;

@Repository
public class GenericRepositoryImpl extends BaseRepository implements DatasourceRepository {

}
