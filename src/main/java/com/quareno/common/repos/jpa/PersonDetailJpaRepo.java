/*
 * Spring Data repository for PersonDetail; its derived finder returns every person detail linked
 * to the given batch.
 */
package com.quareno.common.repos.jpa;

import com.quareno.common.models.Batch;
import com.quareno.common.models.prepared.PersonDetail;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface PersonDetailJpaRepo extends JpaRepository<PersonDetail, Long> {

    List<PersonDetail> findPersonDetailByBatch(Batch batch);

}
