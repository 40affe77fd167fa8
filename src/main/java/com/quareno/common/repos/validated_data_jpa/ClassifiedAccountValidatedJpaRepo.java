/*
 * Reads or counts the classified account records of a batch, filtered by their isMappable flag.
 */
package com.quareno.common.repos.validated_data_jpa;

import com.quareno.common.models.Batch;
import com.quareno.common.models.validated.cpfb.ClassifiedAccountValidated;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

/**
 * Spring Data JPA repository interface for CPF (Central Provident Fund) model
 */
@Repository
public interface ClassifiedAccountValidatedJpaRepo extends JpaRepository<ClassifiedAccountValidated, Long> {

    /**
     * The flag is a boxed Boolean, so passing null makes Spring Data match records whose flag is
     * null rather than comparing to null.
     */
    List<ClassifiedAccountValidated> findClassifiedAccountValidatedsByBatchAndIsMappable(
            final Batch batch,
            final Boolean isMappable
    );

    Long countByBatchAndIsMappable(final Batch batch, final boolean isMappable);

}
