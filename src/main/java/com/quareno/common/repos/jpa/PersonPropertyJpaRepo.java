/*
 * Finds the join rows that link a person to a property, matching the entities held by a person
 * detail and a property detail against the two halves of the composite key.
 */
package com.quareno.common.repos.jpa;

import com.quareno.common.models.prepared.PersonDetail;
import com.quareno.common.models.prepared.PersonProperty;
import com.quareno.common.models.prepared.PropertyDetail;
import com.quareno.common.models.prepared.embeddables.PersonPropertyId;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

/** Repository for Person Property */
public interface PersonPropertyJpaRepo extends JpaRepository<PersonProperty, PersonPropertyId>{
    /**
     * The SpEL expressions read .person and .property from the two arguments. An empty list means
     * the pair is not linked yet.
     */
    @Query("SELECT pp FROM PersonProperty pp WHERE pp.identifier.personEntity = :#{#personDetail.person} AND" +
        " pp.identifier.propertyEntity = :#{#propertyDetail.property}")
    List<PersonProperty> findExistingPersonProperty(@Param("personDetail") PersonDetail personDetail, @Param("propertyDetail") PropertyDetail propertyDetail);
}
