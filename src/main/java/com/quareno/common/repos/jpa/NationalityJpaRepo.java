/*
 * Reads nationality rows by person or by batch, and deletes single rows by id.
 */
package com.quareno.common.repos.jpa;

import com.quareno.common.models.Batch;
import com.quareno.common.models.prepared.Nationality;
import com.quareno.common.models.prepared.Person;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface NationalityJpaRepo extends JpaRepository<Nationality, Long> {

    List<Nationality> findNationalityByPerson(Person person);

    List<Nationality> findNationalityByBatch(Batch batch);

    /**
     * A bulk JPQL delete bypasses the persistence context, so pending changes are flushed first
     * and the context is cleared afterwards, keeping loaded entities from still showing the
     * deleted row.
     */
    @Modifying(flushAutomatically = true, clearAutomatically = true)
    @Query("delete from Nationality n1 where n1.id = :id")
    void deleteNationalityById(@Param("id") long id);
}
