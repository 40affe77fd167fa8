/*
 * Runs two native SQL operations on PROPERTY_DETAIL through the injected EntityManager: one
 * deletes rows that repeat a (NEW_POSTAL_CODE, POSTAL_CODE) pair, and the other loads every row as
 * PropertyDetail entities. The class-level @Transactional runs each public call inside a
 * transaction.
 */
package com.quareno.common.repos;

import com.quareno.common.models.prepared.PropertyDetail;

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
public class DeleteDupPropertyRepository {

    private static final Logger log = LoggerFactory.getLogger(DeleteDupPropertyRepository.class);

    @Autowired
    @Qualifier("appDataSource")
    protected DataSource datasource;

    @PersistenceContext
    private EntityManager em;

    public boolean findandDeleteDupProperties() {

        // Keeps only the row with the lowest rowid for each (NEW_POSTAL_CODE, POSTAL_CODE) pair
        String deleteString = "DELETE FROM PROPERTY_DETAIL";
        String wherestring = "WHERE rowid not in";
        String selectminstring = "(SELECT MIN(rowid)";
        String fromstring = "FROM PROPERTY_DETAIL";
        String groupbystring = "GROUP BY NEW_POSTAL_CODE, POSTAL_CODE)";

        // Joined with single spaces, the pieces read DELETE FROM PROPERTY_DETAIL WHERE rowid not
        // in (SELECT MIN(rowid) FROM PROPERTY_DETAIL GROUP BY NEW_POSTAL_CODE, POSTAL_CODE). For
        // three rows sharing one pair with rowids 5, 9 and 12, only 5 survives.
        String sqlString = String.format("%s %s %s %s %s ", deleteString,
                wherestring,
                selectminstring,
                fromstring,
                groupbystring
        );

        Query query = em.createNativeQuery(sqlString);
        // executeUpdate needs an active transaction, which @Transactional supplies. The
        // deleted-row count it returns is dropped, so the result true only means no exception was
        // thrown.
        query.executeUpdate();

        return true;
    }

    public List<PropertyDetail> selectAll() {
        String selectString = "SELECT * FROM PROPERTY_DETAIL";

        // Passing PropertyDetail.class maps each native row onto the entity; an empty table gives
        // an empty list.
        Query query = em.createNativeQuery(selectString, PropertyDetail.class);
        try {
            return query.getResultList();
        } catch (Exception e) {
            // Any failure is logged and thrown on to the caller.
            log.error(e.getMessage());
            throw e;
        }
    }
}
