/*
 * Detects SelfEmployedIncome rows that already record a validated declared net trade income for a
 * person. A single JPA criteria query requires equal income, year of assessment, received date and
 * owner. The received date is converted by DateUtil.beginningOfDayToTimestamp before it is
 * compared.
 */
package com.quareno.common.repos;

import com.quareno.common.models.prepared.Person;
import com.quareno.common.models.prepared.SelfEmployedIncome;
import com.quareno.common.models.validated.iras.DeclaredNtiValidated;
import com.quareno.common.repos.base.BaseRepository;
import com.quareno.common.util.DateUtil;

import java.sql.Timestamp;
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

@Repository
public class SelfEmployedIncomeRepoImpl extends BaseRepository<SelfEmployedIncome> implements SelfEmployedIncomeRepo {
    private final static Logger log = LoggerFactory.getLogger(SelfEmployedIncomeRepoImpl.class);

    @PersistenceContext
    private EntityManager em;

    /**
     * Find any SelfEmployedIncome that exists that matches their NTI, workYear, externalDateReceived and the owner.
     */
    @Override
    public List<SelfEmployedIncome> findExistingSelfEmployedIncome(DeclaredNtiValidated declaredNtiValidated, Person person) {
        CriteriaBuilder cb = em.getCriteriaBuilder();
        CriteriaQuery<SelfEmployedIncome> cq = cb.createQuery(SelfEmployedIncome.class);
        Root<SelfEmployedIncome> root = cq.from(SelfEmployedIncome.class);

        Predicate matchNetTradeIncome = cb.equal(root.get("netTradeIncome"), declaredNtiValidated.getNetTradeIncome());
        // The input's year of assessment is compared against the stored workYear column.
        Predicate matchYearOfAssessment = cb.equal(root.get("workYear"), declaredNtiValidated.getYearOfAssessment());

        // Convert to timestamp
        Timestamp declaredNtiRDate = null;
        // A missing received date is matched with IS NULL, because an equality test against null
        // never matches in SQL. A record without a date therefore matches only stored rows that
        // also lack one.
        if (declaredNtiValidated.getReceivedDate() != null) {
            declaredNtiRDate = DateUtil.beginningOfDayToTimestamp(declaredNtiValidated.getReceivedDate());
        }
        Predicate matchExternalDateReceived = declaredNtiRDate == null ? cb.isNull(root.get("externalDateReceived"))
                : cb.equal(root.get("externalDateReceived"), declaredNtiRDate);
        Predicate matchPerson = cb.equal(root.get("person"), person);

        cq.select(root)
                .where(cb.and(
                        matchNetTradeIncome,
                        matchYearOfAssessment,
                        matchExternalDateReceived,
                        matchPerson
                        )
                );

        TypedQuery<SelfEmployedIncome> query = em.createQuery(cq);
        // Returns every matching row; an empty list means no existing record matched all four
        // conditions.
        return query.getResultList();
    }
}
