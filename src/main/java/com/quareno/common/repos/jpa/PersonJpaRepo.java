/*
 * Sets the VIP flag on persons from a list of natural ids. Given the same list, the first update
 * marks persons with a matching id as VIP, and the second resets VIP persons with no matching id
 * to NORMAL; the two touch disjoint sets of persons, so calling them in either order gives the
 * same result.
 */
package com.quareno.common.repos.jpa;

import com.quareno.common.models.prepared.Person;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface PersonJpaRepo extends JpaRepository<Person, Long> {


    /**
     * Returns null when no person has that id.
     */
    Person findByPersonId(Long personId);

    /**
     * Persons already VIP are skipped, and a NULL restricted value also fails the <> test, so
     * those persons stay unchanged. Flushing before and clearing after keep loaded Person entities
     * consistent with the bulk update.
     */
    @Modifying(flushAutomatically = true, clearAutomatically = true)
    @Query("UPDATE Person P " +
            "SET P.restricted = com.quareno.common.enums.RestrictedEnum.VIP " +
            "WHERE P.personId IN " +
            "(SELECT PI.person.personId FROM PersonId PI WHERE PI.naturalId IN :fileNrics) " +
            "AND P.restricted <> com.quareno.common.enums.RestrictedEnum.VIP")
    void updateEligiblePersonsToVip(@Param("fileNrics") List<String> fileNrics);

    /**
     * Resets VIP persons to NORMAL when none of their natural ids is in the list. Persons without a
     * PersonId row never match.
     */
    @Modifying(flushAutomatically = true, clearAutomatically = true)
    @Query("UPDATE Person P " +
            "SET P.restricted = com.quareno.common.enums.RestrictedEnum.NORMAL " +
            "WHERE P.personId IN " +
            "(SELECT PI.person.personId FROM PersonId PI WHERE PI.naturalId NOT IN :fileNrics) " +
            "AND NOT EXISTS (SELECT PI2 FROM PersonId PI2 WHERE PI2.person = P AND PI2.naturalId IN :fileNrics) " +
            "AND P.restricted = com.quareno.common.enums.RestrictedEnum.VIP")
    void updateVipPersonsNotInFileToNormalStatus(@Param("fileNrics") List<String> fileNrics);

}
