/*
 * Reads error-rate bands, each bounded by a min and a max count.
 */
package com.quareno.common.repos.jpa;

import com.quareno.common.models.prepared.ErrorRate;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ErrorRateJpaRepo extends JpaRepository<ErrorRate, Long> {

    Page<ErrorRate> findAllByOrderByMinDesc(Pageable pageable);

    /**
     * Finds the band containing a count by passing the same value twice: 7 matches a band with min
     * 5 and max 10, since 5 <= 7 <= 10.
     */
    ErrorRate findOneByMinLessThanEqualAndMaxGreaterThanEqual(Long numOfRecordsWithErrors1, Long numOfRecordsWithErrors2);

}
