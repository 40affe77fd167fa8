/*
 * Query contract for PropertyDetail: a loose lookup that returns every property at the same postal
 * code, floor and unit, and a strict lookup that returns one fully matching property.
 */
package com.quareno.common.repos;

import com.quareno.common.models.prepared.PropertyDetail;
import com.quareno.common.models.validated.hdb.PropertyValidated;
import com.quareno.common.repos.base.BaseRepositoryInterface;

import java.util.List;

public interface PropertyDetailRepo extends BaseRepositoryInterface<PropertyDetail> {
    List<PropertyDetail> findExistingProperty(PropertyValidated property);

    PropertyDetail findMatchingProperty(PropertyValidated property);
}
