/*
 * Loads PersonId rows for a natural id as they stood on a given date. It does this through a
 * native query that applies the PERSON_ID table's AS OF PERIOD clause to
 * VALIDITY_PERIOD_PERSON_ID.
 */
package com.quareno.common.repos;

import com.quareno.common.models.prepared.PersonId;

import java.time.LocalDate;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.sql.DataSource;
import javax.transaction.Transactional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public class PersonIdRepository {

    private static final Logger log = LoggerFactory.getLogger(PersonIdRepository.class);

    @Autowired
    @Qualifier("appDataSource")
    protected DataSource datasource;

    @PersistenceContext
    private EntityManager em;

    /**
     * Returns the PERSON_ID rows of the natural id whose validity period covers the given date,
     * using the table's temporal AS OF PERIOD clause.
     */
    public List<PersonId> findByNaturalId(LocalDate date, String nric) {
        String tablecolumnquerystring = "SELECT * FROM PERSON_ID AS OF PERIOD FOR VALIDITY_PERIOD_PERSON_ID";
        String toDatequerystring = "TO_DATE(";
        String comma = ",";
        String dateformat = "yyyy-MM-dd";
        String midquery = ")";
        String wherequery = "WHERE NATURAL_ID = ";
        // NRIC is bound as a parameter instead of being written into the SQL
        String endquery = "?1";

        // The pieces join into SELECT * FROM PERSON_ID AS OF PERIOD FOR VALIDITY_PERIOD_PERSON_ID
        // TO_DATE('<date>', 'yyyy-MM-dd') WHERE NATURAL_ID = ?1. A LocalDate prints as
        // year-month-day digits, which matches the format pattern.
        String sqlString = String.format("%s %s'%s'%s '%s'%s %s%s",tablecolumnquerystring,
                toDatequerystring,
                date,
                comma,
                dateformat,
                midquery,
                wherequery,
                endquery
        );

        Query query = em.createNativeQuery(sqlString, PersonId.class);
        // Fills ?1 from endquery; only the natural id is bound here, because the date is already
        // part of the SQL text.
        query.setParameter(1, nric);

        try {

            return query.getResultList();
        } catch(Exception e){
            // Any failure is logged by its message and rethrown unchanged.
            log.error(e.getMessage());
            throw e;
        }
    }
}
