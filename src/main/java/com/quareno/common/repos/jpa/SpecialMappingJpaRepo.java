package com.quareno.common.repos.jpa;

import com.quareno.common.models.SpecialMapping;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

/** Repository for Special Mapping */
@Repository
public interface SpecialMappingJpaRepo extends JpaRepository<SpecialMapping, Long> {
}
