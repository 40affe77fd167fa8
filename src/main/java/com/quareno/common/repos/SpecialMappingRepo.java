/*
 * Query contract for SpecialMapping entries of one mapping type whose business validity period
 * covers a given moment.
 */
package com.quareno.common.repos;

import com.quareno.common.enums.SpecialMappingEnum;
import com.quareno.common.models.SpecialMapping;
import com.quareno.common.repos.base.BaseRepositoryInterface;

import java.time.LocalDateTime;
import java.util.List;

public interface SpecialMappingRepo extends BaseRepositoryInterface<SpecialMapping> {
    List<SpecialMapping> findSpecialMappings(SpecialMappingEnum specialMappingEnum, LocalDateTime asOf);
}
