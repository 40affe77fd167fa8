/*
 * Finds the FormB of a person for one year with a JPA criteria query on the person and year
 * attributes. All other operations are inherited from BaseRepository.
 */
package com.quareno.common.repos;

import com.quareno.common.models.prepared.FormB;
import com.quareno.common.models.prepared.Person;
import com.quareno.common.repos.base.BaseRepository;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

/**
 * Repository service implementation for Form B ingestion
 *
 */
public class FormBRepoImpl extends BaseRepository<FormB> implements FormBRepo {

	@PersistenceContext
	private EntityManager em;

	@Override
	public FormB findExistingFormBInYear(Person person, Short year) {
		CriteriaBuilder cb = em.getCriteriaBuilder();
		CriteriaQuery<FormB> cq = cb.createQuery(FormB.class);
		Root<FormB> root = cq.from(FormB.class);

		// Same person
		Predicate matchEntity = cb.equal(root.get("person"), person);

		// Same year
		Predicate matchYear = cb.equal(root.get("year"), year);

		// Both predicates must hold, so a FormB of the same person in another year is not matched.
		cq.select(root).where(cb.and(matchEntity, matchYear));
		TypedQuery<FormB> query = em.createQuery(cq);

		// The query has no ordering or limit, so among several matching rows the first one
		// returned is used; null means none exists.
		return query.getResultList().stream().findFirst().orElse(null);
	}
}
