/*
 * Spring Data repository for PersonName; its derived finder returns every person name linked to
 * the given batch.
 */
package com.quareno.common.repos.jpa;

import com.quareno.common.models.Batch;
import com.quareno.common.models.prepared.PersonName;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface PersonNameJpaRepo extends JpaRepository<PersonName, Long> {

    List<PersonName> findPersonNameByBatch(Batch batch);

}
