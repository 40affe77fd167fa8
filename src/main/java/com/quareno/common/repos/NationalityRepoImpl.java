/*
 * Reads Nationality records in two ways: every record of a person whose business validity covers
 * today, and one open-ended record for an NRIC. The NRIC route first resolves a PersonId through
 * the injected PersonIdRepoImpl and then queries on that PersonId's person, so both queries key on
 * the same Person association.
 */
package com.quareno.common.repos;

import com.quareno.common.Constants;
import com.quareno.common.models.prepared.Nationality;
import com.quareno.common.models.prepared.Nationality_;
import com.quareno.common.models.prepared.Person;
import com.quareno.common.models.prepared.PersonId;
import com.quareno.common.repos.base.BaseRepository;
import com.quareno.common.util.DateUtil;

import java.sql.Timestamp;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
 * Repository service implementation for Nationality ingestion
 *
 */

@Repository
public class NationalityRepoImpl extends BaseRepository<Nationality> implements NationalityRepo {

	private static final Logger log = LoggerFactory.getLogger(NationalityRepoImpl.class);

	@PersistenceContext
	private EntityManager em;

	@Autowired
	private PersonIdRepoImpl personIdRepo;

	@Override
	public List<Nationality> findByPerson(Person person) {
		Map<String, Object> paramsMap = new HashMap<>();
		paramsMap.put("person", person);
		// Both bounds are today's date, so a row qualifies when validFrom <= today <= validTill,
		// inclusive at each end. A row with a null validTill fails the comparison and is left out.
		paramsMap.put("n_valid_from", DateUtil.localDateToDate(LocalDate.now()));
		paramsMap.put("n_valid_till", DateUtil.localDateToDate(LocalDate.now()));

		TypedQuery<Nationality> query = queryConstructor(
				"SELECT n FROM Nationality n " + "WHERE n.person = :person "
						+ "AND n.biTemporalData.businessTemporalData.validFrom <= :n_valid_from "
						+ "AND n.biTemporalData.businessTemporalData.validTill >= :n_valid_till",
				paramsMap, Nationality.class);

		return query.getResultList();
	}

	// Identify nationality by:
	// 1. Person
	// 2. Validity (valid till is infinite)
	@Override
	public Nationality getLatestActiveNationality(@NotBlank String nric) {
		PersonId personId = personIdRepo.findByNaturalId(nric);
		if (personId == null) {
			// An NRIC with no PersonId row yields null without any Nationality query.
			return null;
		}

		CriteriaBuilder cb = em.getCriteriaBuilder();
		CriteriaQuery<Nationality> cq = cb.createQuery(Nationality.class);
		Root<Nationality> root = cq.from(Nationality.class);

		// personId.getPerson() ties the match to the Person that owns the NRIC, not to the
		// PersonId row itself.
		Predicate matchPerson = cb.equal(root.get("person"), personId.getPerson());

		// Validity
		Predicate checkValidity = cb.equal(root.get(Nationality_.biTemporalData).get("businessTemporalData")
				.get("validTill"), Timestamp.valueOf(Constants.INFINITE_LOCAL_DATE_TIME));

		// Only rows whose validTill equals the INFINITE_LOCAL_DATE_TIME timestamp count as active;
		// a row closed at any real time is excluded.
		Predicate[] predicates = new Predicate[] { matchPerson, checkValidity };

		cq.select(root).where(predicates);
		TypedQuery<Nationality> tq = em.createQuery(cq);

		// No ordering is applied, so if several open-ended rows exist, the first one the database
		// returns is taken.
		return tq.getResultList().stream().findFirst().orElse(null);
	}
}
