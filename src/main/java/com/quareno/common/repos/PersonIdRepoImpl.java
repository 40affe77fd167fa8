/*
 * Queries PersonId records, which link a natural id to a Person. Dual-citizen lookups join
 * PersonId with Nationality on the shared person through JPQL passed to the inherited
 * queryConstructor, keeping pairs where both records are valid today. The other lookups use JPA
 * criteria queries. Failures of the two caught kinds are logged and rethrown unchanged.
 */
package com.quareno.common.repos;

import com.quareno.common.enums.NationalityEnum;
import com.quareno.common.models.prepared.PersonId;
import com.quareno.common.models.prepared.PersonId_;
import com.quareno.common.repos.base.BaseRepository;
import com.quareno.common.util.DateUtil;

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

import org.hibernate.exception.JDBCConnectionException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

/**
 * Repository service implementation for PersonId class.
 *
 */

@Repository
public class PersonIdRepoImpl extends BaseRepository<PersonId> implements PersonIdRepo {

	private static final Logger log = LoggerFactory.getLogger(PersonIdRepoImpl.class);

	@PersistenceContext
	private EntityManager em;

	@Override
	public List findAllDualCitizens() {

		// Delegates to retrieveAllValidDualCitizens; the raw List it returns holds PersonId
		// entities.
		return retrieveAllValidDualCitizens();
	}

	@Override
	public List<PersonId> findDualCitizen(String naturalId) {

		return retrieveValidDualCitizens(naturalId);
	}

	@Override
	public PersonId findByNaturalId(String nric) {
		CriteriaBuilder cb = em.getCriteriaBuilder();
		CriteriaQuery<PersonId> cr = cb.createQuery(PersonId.class);
		Root<PersonId> root = cr.from(PersonId.class);
		Predicate predicate = cb.equal(root.get("naturalId"), nric);
		cr.select(root).where(predicate);
		TypedQuery<PersonId> query = em.createQuery(cr);

		// Returns the first matching row or null; with no ordering, the database decides which of
		// several rows for one natural id comes first. NationalityRepoImpl and
		// PersonDetailRepoImpl treat null as an unknown NRIC.
		return query.getResultList().stream().findFirst().orElse(null);
	}

	@Override
	public List<PersonId> findByEntityId(Long entityId) {
		CriteriaBuilder cb = em.getCriteriaBuilder();
		CriteriaQuery<PersonId> cr = cb.createQuery(PersonId.class);
		Root<PersonId> root = cr.from(PersonId.class);
		// The person association is compared with the entity id value itself, not with a Person
		// object.
		Predicate predicate = cb.equal(root.get("person"), entityId);

		// Sorts newest business validity first, so index 0 holds the record with the latest
		// validFrom; no match gives an empty list.
		cr.select(root).where(predicate).orderBy(cb.desc(root.get(PersonId_.biTemporalData)
				.get("businessTemporalData").get("validFrom")));

		return em.createQuery(cr).getResultList();
	}

	private List<PersonId> retrieveAllValidDualCitizens() {
		try {
			// All four date parameters hold today's date: the p_ bounds apply to the PersonId row
			// and the others to the Nationality row.
			Map<String, Object> paramsMap = new HashMap<>();
			paramsMap.put("nationality", NationalityEnum.DUAL_CITIZENSHIP);
			paramsMap.put("p_valid_from", DateUtil.localDateToDate(LocalDate.now()));
			paramsMap.put("p_valid_till", DateUtil.localDateToDate(LocalDate.now()));
			paramsMap.put("valid_from", DateUtil.localDateToDate(LocalDate.now()));
			paramsMap.put("valid_till", DateUtil.localDateToDate(LocalDate.now()));

			// Select all Dual Citizens with valid NRICs & validity below:

			// Nationality should be valid on LocalDate.Now
			// Nationality NRIC should be valid on LocalDate.Now

			TypedQuery<PersonId> query = queryConstructor(
					/* Check for validity of PersonId and Nationality records */
					"SELECT p FROM PersonId p, Nationality n "
							+ "WHERE p.person IS NOT NULL AND n.person IS NOT NULL "
							+ "AND p.person = n.person "
							+ "AND n.nationality = :nationality "

							// PersonId record should be valid on LocalDate.Now
							+ "AND p.biTemporalData.businessTemporalData.validFrom <= :p_valid_from "
							+ "AND ( p.biTemporalData.businessTemporalData.validTill = null OR p.biTemporalData.businessTemporalData.validTill >= :p_valid_till ) "

							// Nationality record should be valid on LocalDate.Now
							+ "AND ( n.biTemporalData.businessTemporalData.validFrom <= :valid_from AND ( n.biTemporalData.businessTemporalData.validTill = null OR n.biTemporalData.businessTemporalData.validTill >= :valid_till ) )",
					paramsMap, PersonId.class);

			// The join has no DISTINCT, so a PersonId is returned once for each qualifying
			// Nationality row of its person. Example: a PersonId valid from last year with a null
			// validTill, plus one DUAL_CITIZENSHIP Nationality valid from last month to next year,
			// gives one result; a Nationality that ended yesterday gives none.
			return query.getResultList();
		} catch (IllegalArgumentException | JDBCConnectionException e) {
			// Only IllegalArgumentException and JDBCConnectionException are logged here, and both
			// are rethrown as they are; other exceptions pass up unlogged.
			log.error(e.toString());
			throw e;
		}
	}

	private List<PersonId> retrieveValidDualCitizens(String naturalId) {
		try {
			Map<String, Object> paramsMap = new HashMap<>();
			// Runs the same query as retrieveAllValidDualCitizens with one extra condition on
			// p.naturalId, so the list is empty unless this natural id belongs to a current dual
			// citizen.
			paramsMap.put("natural_id", naturalId);
			paramsMap.put("nationality", NationalityEnum.DUAL_CITIZENSHIP);
			paramsMap.put("p_valid_from", DateUtil.localDateToDate(LocalDate.now()));
			paramsMap.put("p_valid_till", DateUtil.localDateToDate(LocalDate.now()));
			paramsMap.put("valid_from", DateUtil.localDateToDate(LocalDate.now()));
			paramsMap.put("valid_till", DateUtil.localDateToDate(LocalDate.now()));

			// Select the Dual Citizen with the given NRIC & validity below:

			// Nationality should be valid on LocalDate.Now
			// Nationality NRIC should be valid on LocalDate.Now

			TypedQuery<PersonId> query = queryConstructor(
					/* Check for validity of PersonId and Nationality records */
					"SELECT p FROM PersonId p, Nationality n "
							+ "WHERE p.person IS NOT NULL AND n.person IS NOT NULL "
							+ "AND p.person = n.person " + "AND p.naturalId = :natural_id "
							+ "AND n.nationality = :nationality "

							// PersonId record should be valid on LocalDate.Now
							+ "AND p.biTemporalData.businessTemporalData.validFrom <= :p_valid_from "
							+ "AND ( p.biTemporalData.businessTemporalData.validTill = null OR p.biTemporalData.businessTemporalData.validTill >= :p_valid_till ) "

							// Nationality record should be valid on LocalDate.Now
							+ "AND ( n.biTemporalData.businessTemporalData.validFrom <= :valid_from AND ( n.biTemporalData.businessTemporalData.validTill = null OR n.biTemporalData.businessTemporalData.validTill >= :valid_till ) )",
					paramsMap, PersonId.class);

			return query.getResultList();
		} catch (IllegalArgumentException | JDBCConnectionException e) {
			log.error(e.toString());
			throw e;
		}
	}
}
