/*
 * Adds write operations (save, merge-save, delete, update, flush) for single entities and lists on
 * top of the read-only lookups it extends.
 */
package com.quareno.common.repos.base;

import com.quareno.common.models.EntityInterface;

import java.util.List;

public interface BaseRepositoryInterface<T extends EntityInterface> extends BaseReadOnlyRepositoryInterface {

    List<T> saveAllByMerge(List<T> list);

    List<T> saveAll(List<T> list);

    T saveByMerge(T entity);

    T save(T entity);

    void delete(T entity);

    void flush();

    void update(T entity);
}
