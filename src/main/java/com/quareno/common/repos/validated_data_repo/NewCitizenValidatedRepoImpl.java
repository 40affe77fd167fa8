/*
 * Finds validated new-citizen records whose nric or fin repeats inside one batch. Each public
 * method runs a grouped criteria query for the values counted more than once in the batch. It then
 * calls the private findListByBatchAndId for each value, naming the attribute to match, and
 * appends all rows found. The two public methods differ only in the attribute they group on and
 * pass down.
 */
package com.quareno.common.repos.validated_data_repo;

import com.quareno.common.models.Batch;
import com.quareno.common.models.validated.mha.NewCitizenValidated;
import com.quareno.common.repos.base.BaseRepository;
import com.quareno.common.validator.ValidationUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public class NewCitizenValidatedRepoImpl extends BaseRepository<NewCitizenValidated>
		implements NewCitizenValidatedRepo {

	private static final Logger log = LoggerFactory.getLogger(NewCitizenValidatedRepoImpl.class);

	@PersistenceContext
	private EntityManager em;

	@Override
	public List<NewCitizenValidated> findListOfRecordsByBatchWithDuplicateNric(Batch batch) {

		CriteriaBuilder cb = em.getCriteriaBuilder();
		CriteriaQuery<String> cq = cb.createQuery(String.class);
		Root<NewCitizenValidated> root = cq.from(NewCitizenValidated.class);
		// The batch predicate is applied through where, which filters rows before grouping, so
		// repetition is counted inside this batch only.
		Predicate predicate = cb.equal(root.get("batch"), batch);

		cq.select(root.get("nric"));
		cq.groupBy(root.get("nric"));
		// For nric values X, X, Y in the batch only X is returned, and then both X rows are
		// loaded. The count skips nulls, so rows with a null nric never form a group above 1.
		cq.having(cb.gt(cb.count(root.get("nric")), 1));
		cq.where(predicate);
		List<String> duplicateNricFoundList = em.createQuery(cq).getResultList();

		// An empty group result returns immediately, skipping the per-value queries.
		if (ValidationUtils.isCollectionNullOrEmpty(duplicateNricFoundList)) {
			return Collections.emptyList();
		}
		List<NewCitizenValidated> newCitizenValidatedArrayList = new ArrayList<NewCitizenValidated>();
		for (String nric : duplicateNricFoundList) {
			// One extra query runs per duplicated nric, again restricted to the same batch.
			newCitizenValidatedArrayList.addAll(findListByBatchAndId(batch, "nric", nric));
		}
		return newCitizenValidatedArrayList;
	}

	@Override
	public List<NewCitizenValidated> findListOfRecordsByBatchWithDuplicateFin(Batch batch) {

		CriteriaBuilder cb = em.getCriteriaBuilder();
		CriteriaQuery<String> cq = cb.createQuery(String.class);
		Root<NewCitizenValidated> root = cq.from(NewCitizenValidated.class);
		Predicate predicate = cb.equal(root.get("batch"), batch);

		cq.select(root.get("fin"));
		cq.groupBy(root.get("fin"));
		// Same rule on fin: a fin counts only when it appears at least twice among this batch's
		// rows.
		cq.having(cb.gt(cb.count(root.get("fin")), 1));
		cq.where(predicate);
		List<String> duplicateFinFoundList = em.createQuery(cq).getResultList();

		if (ValidationUtils.isCollectionNullOrEmpty(duplicateFinFoundList)) {
			return Collections.emptyList();
		}
		List<NewCitizenValidated> newCitizenValidatedArrayList = new ArrayList<NewCitizenValidated>();
		for (String fin : duplicateFinFoundList) {
			// Passes "fin" so the follow-up lookup matches the fin attribute rather than nric.
			newCitizenValidatedArrayList.addAll(findListByBatchAndId(batch, "fin", fin));
		}
		return newCitizenValidatedArrayList;
	}

	/**
	 * attributeName is an entity attribute name passed to root.get, not a database column. Only
	 * "nric" and "fin" are passed here, and an unknown name makes the criteria API throw
	 * IllegalArgumentException.
	 */
	private List<NewCitizenValidated> findListByBatchAndId(Batch batch, String attributeName, String id) {

		CriteriaBuilder cb = em.getCriteriaBuilder();
		CriteriaQuery<NewCitizenValidated> cq = cb.createQuery(NewCitizenValidated.class);
		Root<NewCitizenValidated> root = cq.from(NewCitizenValidated.class);

		// Passing both predicates to where joins them with AND, so a record must match both the id
		// and the batch.
		Predicate predicates[] = new Predicate[2];
		predicates[0] = cb.equal(root.get(attributeName), id);
		predicates[1] = cb.equal(root.get("batch"), batch);

		cq.select(root).where(predicates);
		TypedQuery<NewCitizenValidated> query = em.createQuery(cq);

		return query.getResultList();
	}
}
