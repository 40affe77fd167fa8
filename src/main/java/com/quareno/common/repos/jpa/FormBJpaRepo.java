/*
 * Finds one person's Form B for one year; the derived single-result query returns null when no
 * such form exists.
 */
package com.quareno.common.repos.jpa;

import com.quareno.common.models.prepared.FormB;
import com.quareno.common.models.prepared.Person;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface FormBJpaRepo extends JpaRepository<FormB, Long> {

    FormB findFormBByPersonAndYear(Person person, Short year);

}
