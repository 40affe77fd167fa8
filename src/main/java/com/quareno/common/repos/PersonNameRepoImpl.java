/*
 * Looks up the stored PersonName for a person, given a Person entity, a PersonId or a natural id
 * string. The PersonId and string overloads each reduce to the Person overload, which runs a JPA
 * criteria query on the person attribute. The string overload first resolves the natural id
 * through the injected PersonIdRepoImpl.
 */
package com.quareno.common.repos;

import com.quareno.common.models.prepared.Person;
import com.quareno.common.models.prepared.PersonId;
import com.quareno.common.models.prepared.PersonName;
import com.quareno.common.repos.base.BaseRepository;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Root;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class PersonNameRepoImpl extends BaseRepository<PersonName> implements PersonNameRepo {
    private final static Logger log = LoggerFactory.getLogger(PersonNameRepoImpl.class);

    @PersistenceContext
    private EntityManager em;

    @Autowired
    private PersonIdRepoImpl personIdRepo;

    @Override
    public PersonName findExistingPersonName(Person person) {
        CriteriaBuilder cb = em.getCriteriaBuilder();
        CriteriaQuery<PersonName> cr = cb.createQuery(PersonName.class);
        Root<PersonName> root = cr.from(PersonName.class);


        cr.select(root).where(cb.equal(root.get("person"), person));

        TypedQuery<PersonName> query = em.createQuery(cr);

        // With several names for one person, the first row of an unordered result is returned;
        // null when none match.
        return query.getResultList().stream().findFirst().orElse(null);
    }

    @Override
    public PersonName findExistingPersonName(PersonId personId) {
        // personId must be non-null, since getPerson is called on it directly.
        return this.findExistingPersonName(personId.getPerson());
    }

    /**
     * Resolves the natural id to a PersonId first, then looks up by that id's person; null when no
     * PersonId holds the natural id.
     */
    @Override
    public PersonName findExistingPersonName(String nric) {
        PersonId personId = personIdRepo.findByNaturalId(nric);
        return personId == null ? null : this.findExistingPersonName(personId);
    }

}
