/*
 * Looks up PersonId rows directly and through Oracle temporal-validity queries that read tables as
 * they stood at a given instant. The native queries take that instant as a 'YYYY-MM-DD HH24:MI:SS'
 * string, plus an assessment year, and select NRIC or FIN holders by liveness, nationality and
 * income; the Tuple variants return naturalId and year columns.
 */
package com.quareno.common.repos.jpa;

import com.quareno.common.models.prepared.PersonId;

import java.util.List;

import javax.persistence.Tuple;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface PersonIdJpaRepo extends JpaRepository<PersonId, Long> {

    /**
     * Derived single-result finders: each returns null when no row matches.
     */
    PersonId findPersonIdById(long id);

    PersonId findPersonIdByNaturalId(String naturalId);

    public List<PersonId> findByNaturalIdIn(List<String> nricFinList);

    public List<PersonId> findByNaturalIdNotIn(List<String> nricFinList);

    /**
     * Only rows whose validity_period_person_id covers the given instant are read; a string that
     * does not fit the TO_DATE mask makes Oracle raise an error.
     */
    @Query(value = "SELECT PI.* FROM PERSON_ID AS OF PERIOD FOR validity_period_person_id " +
            "TO_DATE(?1, 'YYYY-MM-DD HH24:MI:SS') PI " +
            "WHERE PI.NATURAL_ID = ?2", nativeQuery = true)
    List<PersonId> findPersonIdByNaturalIdValidAsOfValidityPeriod(String businessValidityDate, String naturalId);

    /**
     * Death cutoff for year Y: TO_DATE with mask YYYY gives a day in Y, TRUNC to YEAR gives 1
     * January of Y, ADD_MONTHS -12 gives 1 January of Y-1, and minus one day gives 31 December of
     * Y-2, so persons who died in Y-1 or later, or not at all, are kept. PERSON_DETAIL is joined
     * without AS OF, so all of its period rows are considered.
     */
    @Query(value = "SELECT PI.* FROM PERSON_ID AS OF PERIOD FOR validity_period_person_id " +
            "TO_DATE(?1, 'YYYY-MM-DD HH24:MI:SS') PI " +
            // join on 'Person Detail' to retrieve date of death.
            "INNER JOIN PERSON_DETAIL PD ON PD.ENTITY_KEY = PI.ENTITY_KEY " +
            "WHERE " +
            //1- Person ID type should be NRIC or FIN.
            "(PI.PERSON_ID_TYPE = 'NRIC' OR PI.PERSON_ID_TYPE = 'FIN') " +
            // Person should be still alive.
            "AND (PD.DATE_OF_DEATH IS NULL OR PD.DATE_OF_DEATH > (ADD_MONTHS(TRUNC(TO_DATE(" + "?2" + ", 'YYYY'),'YEAR'), -12) -1))"
            , nativeQuery = true)
    List<PersonId> findAllNaturalIdByNricOrFinAndIsAliveNotOptimised(String businessValidityDate, int year);


    /**
     * Applies the same death rule as a year test: for year Y, a death in Y-1 passes and one in Y-2
     * fails. Every table is read as of the instant; the inner join drops persons with no
     * nationality row then, and a person with several qualifying rows appears once per row.
     */
    @Query(value = "SELECT PI.NATURAL_ID AS naturalId, ?2 AS year FROM PERSON_ID AS OF PERIOD FOR validity_period_person_id " +
            "TO_DATE(?1, 'YYYY-MM-DD HH24:MI:SS') PI " +
            // join on 'as of' 'Person Detail' to retrieve date of death.
            "INNER JOIN PERSON_DETAIL AS OF PERIOD FOR validity_period_person_detail " +
            "TO_DATE(?1, 'YYYY-MM-DD HH24:MI:SS') PD ON PD.ENTITY_KEY = PI.ENTITY_KEY " +
            "INNER JOIN NATIONALITY AS OF PERIOD FOR validity_period_nationality " +
            "TO_DATE(?1, 'YYYY-MM-DD HH24:MI:SS') NA ON NA.ENTITY_KEY = PI.ENTITY_KEY " +
            "WHERE " +
            //1- Person ID type should be NRIC or FIN.
            "(PI.PERSON_ID_TYPE = 'NRIC' " +
            "   OR PI.PERSON_ID_TYPE = 'FIN') " +
            // citizenship must not have been renounced
            " AND (NA.CITIZENSHIP_RENUNCIATION_DATE IS NULL) " +
            // Person should be still alive.
            " AND (PD.DATE_OF_DEATH IS NULL " +
            "   OR EXTRACT(year FROM PD.DATE_OF_DEATH) > ?2 - 2)"
            , nativeQuery = true)
    List<Tuple> findAllNaturalIdByNricOrFinAndIsAlive(String validityDate, int year);


    /**
     * AND binds tighter than OR, so an income row passes if it is pending assessment for a year
     * after 2018 or if it is an appeal case, and in every case it must be for year ?2; for year
     * 2018 only appeal cases remain.
     */
    @Query(value = "SELECT PI.NATURAL_ID AS naturalId, IC.YEAR AS year FROM PERSON_ID AS OF PERIOD FOR validity_period_person_id " +
            "TO_DATE(?1, 'YYYY-MM-DD HH24:MI:SS') PI " +
            // join on 'as of' 'Person Detail' to retrieve date of death.
            "INNER JOIN PERSON_DETAIL AS OF PERIOD FOR validity_period_person_detail " +
            "TO_DATE(?1, 'YYYY-MM-DD HH24:MI:SS') PD ON PD.ENTITY_KEY = PI.ENTITY_KEY " +
            "INNER JOIN INCOME AS OF PERIOD FOR validity_period_income " +
            "TO_DATE(?1, 'YYYY-MM-DD HH24:MI:SS') IC ON IC.ENTITY_KEY = PI.ENTITY_KEY " +
            "INNER JOIN NATIONALITY AS OF PERIOD FOR validity_period_nationality " +
            "TO_DATE(?1, 'YYYY-MM-DD HH24:MI:SS') NA ON NA.ENTITY_KEY = PI.ENTITY_KEY " +
            "WHERE " +
            //1- Person ID type should be NRIC or FIN.
            "(PI.PERSON_ID_TYPE = 'NRIC' OR PI.PERSON_ID_TYPE = 'FIN') " +
            "   AND ((IC.ASSESSABLE_INCOME_STATUS = 'PENDING_ASSESSMENT') " +
            "AND (IC.YEAR > 2018) " +
            "    OR (IC.APPEAL_CASE = 1)) " +
            "  AND ((PD.DATE_OF_DEATH IS NULL " +
            "     OR EXTRACT(year FROM PD.DATE_OF_DEATH) > ?2 - 2) " +
            "   AND (NA.CITIZENSHIP_RENUNCIATION_DATE IS NULL) " +
            "   AND IC.YEAR = ?2)"
            , nativeQuery = true)
    List<Tuple> findAllPendingAssessmentNaturalIdByYearOfAssessment(String validityDate, int year);


    /**
     * PID in the subquery is not tied to the outer row; only the INCOME join uses the outer
     * PI.ENTITY_KEY, so NOT EXISTS keeps persons who have no income row for year ?2 as of the
     * instant.
     */
    @Query(value = "SELECT PI.NATURAL_ID AS naturalId, ?2 AS year FROM PERSON_ID AS OF PERIOD FOR validity_period_person_id " +
            "TO_DATE(?1, 'YYYY-MM-DD HH24:MI:SS') PI " +
            // join on 'as of' 'Person Detail' to retrieve date of death.
            "INNER JOIN PERSON_DETAIL AS OF PERIOD FOR validity_period_person_detail " +
            "TO_DATE(?1, 'YYYY-MM-DD HH24:MI:SS') PD ON PD.ENTITY_KEY = PI.ENTITY_KEY " +
            "INNER JOIN NATIONALITY AS OF PERIOD FOR validity_period_nationality " +
            "TO_DATE(?1, 'YYYY-MM-DD HH24:MI:SS') NA ON NA.ENTITY_KEY = PI.ENTITY_KEY " +
            "WHERE " +
            //1- Person ID type should be NRIC or FIN.
            "(PI.PERSON_ID_TYPE = 'NRIC' " +
            "OR PI.PERSON_ID_TYPE = 'FIN') " +
            // Person should be still alive.
            "AND (PD.DATE_OF_DEATH IS NULL " +
            "OR EXTRACT(year FROM PD.DATE_OF_DEATH) > ?2 - 2) " +
            // citizenship must not have been renounced
            "   AND (NA.CITIZENSHIP_RENUNCIATION_DATE IS NULL) " +
            "AND NOT EXISTS " +
            "   (SELECT PID.* FROM PERSON_ID PID " +
            "       INNER JOIN INCOME AS OF PERIOD " +
            "       FOR validity_period_income " +
            "TO_DATE(?1, 'YYYY-MM-DD HH24:MI:SS') IC " +
            "       ON IC.ENTITY_KEY = PI.ENTITY_KEY " +
            "        AND IC.YEAR = ?2" +
            ")"
            , nativeQuery = true)
    List<Tuple> findAllNaturalIdByPersonIdTypeAndNotInIncome(String validityDate, int year);
}
