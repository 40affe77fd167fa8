/*
 * Declares read-only lookups for entity types; every finder takes the entity class as an argument,
 * so one implementation can serve many entity types, and findById accepts either a Long or an
 * Integer id.
 */
package com.quareno.common.repos.base;

import com.quareno.common.models.EntityInterface;

import java.time.LocalDateTime;
import java.util.List;

import lombok.NonNull;

public interface BaseReadOnlyRepositoryInterface<T extends EntityInterface> {

    List<T> findAll(Class<T> entityClass);

    List<T> findAllNonSuperseded(Class<T> entityClass);

    List<T> findAllPreparedByBatchId(Class<T> entityClass, Long batchId);

    List<T> findObjectWithinValidity(@NonNull String naturalId, LocalDateTime ldt, Class<T> entityClass);

    T findById(Class<T> entityClass, Long id);

    T findById(Class<T> entityClass, Integer id);

    List<T> findSuperseded(@NonNull String naturalId, LocalDateTime ldt, Class<T> entityClass);
}
