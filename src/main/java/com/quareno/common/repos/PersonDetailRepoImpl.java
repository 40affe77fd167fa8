/*
 * Finds the PersonDetail of a person from several kinds of key. The NRIC-based overloads all reach
 * getPerson, which resolves the NRIC to a PersonId through PersonIdRepoImpl and then queries
 * PersonDetail by that PersonId's person. The PersonId overload runs the same query directly,
 * skipping the NRIC lookup.
 */
package com.quareno.common.repos;

import com.quareno.common.models.prepared.PersonDetail;
import com.quareno.common.models.prepared.PersonId;
import com.quareno.common.models.validated.mha.DeathDateValidated;
import com.quareno.common.models.validated.mha.NewCitizenValidated;
import com.quareno.common.repos.base.BaseRepository;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;
import javax.validation.constraints.NotBlank;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * Repository service implementation for PersonDetail class.
 *
 */

@Repository
public class PersonDetailRepoImpl extends BaseRepository<PersonDetail> implements PersonDetailRepo {

	private static final Logger log = LoggerFactory.getLogger(PersonDetailRepoImpl.class);

	@PersistenceContext
	private EntityManager em;

	@Autowired
	private PersonIdRepoImpl personIdRepo;

	@Override
	public PersonDetail findExistingPerson(DeathDateValidated deathDateValidated) {
		// Only the NRIC of the death-date record is used; its other fields play no part in the
		// match.
		return getPerson(deathDateValidated.getNric());
	}

	@Override
	public PersonDetail findExistingPerson(NewCitizenValidated newCitizenValidated) {
		// getPerson repeats this lookup and itself returns null when no PersonId exists, so the
		// result equals calling getPerson alone.
		PersonId personId = personIdRepo.findByNaturalId(newCitizenValidated.getNric());
		if (personId == null) {
			return null;
		}

		return getPerson(newCitizenValidated.getNric());
	}

	@Override
	public PersonDetail findExistingPerson(PersonId personId) {
		CriteriaBuilder cb = em.getCriteriaBuilder();
		CriteriaQuery<PersonDetail> cr = cb.createQuery(PersonDetail.class);
		Root<PersonDetail> root = cr.from(PersonDetail.class);
		// A null personId throws NullPointerException here, so the caller must already hold a
		// PersonId.
		Predicate predicate = cb.equal(root.get("person"), personId.getPerson());
		cr.select(root).where(predicate);
		TypedQuery<PersonDetail> query = em.createQuery(cr);

		// With no ordering, the first of possibly several details for the person is returned, or
		// null when there are none.
		return query.getResultList().stream().findFirst().orElse(null);
	}

	@Override
	public PersonDetail findExistingPerson(String naturalId) {
		return getPerson(naturalId);
	}

	@Override
	public PersonDetail getPerson(@NotBlank String nric) {
		// An unknown NRIC returns null before any PersonDetail query is built.
		PersonId personId = personIdRepo.findByNaturalId(nric);
		if (personId == null) {
			return null;
		}

		CriteriaBuilder cb = em.getCriteriaBuilder();
		CriteriaQuery<PersonDetail> cr = cb.createQuery(PersonDetail.class);
		Root<PersonDetail> root = cr.from(PersonDetail.class);
		Predicate predicate = cb.equal(root.get("person"), personId.getPerson());
		cr.select(root).where(predicate);
		TypedQuery<PersonDetail> query = em.createQuery(cr);

		return query.getResultList().stream().findFirst().orElse(null);
	}
}
