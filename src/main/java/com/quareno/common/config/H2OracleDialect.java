package com.quareno.common.config;

import org.hibernate.dialect.H2Dialect;
import org.hibernate.dialect.pagination.LimitHandler;
import org.hibernate.dialect.pagination.Oracle12LimitHandler;

/**
 * Part of the database stand-in, not of the Oracle setup: the Hibernate dialect for H2 in Oracle
 * mode (spring.jpa.database-platform). H2 refuses LIMIT in that mode, so row limits of findFirst,
 * findTop and paged queries are written as Oracle writes them (FETCH FIRST ... ROWS ONLY).
 */
public class H2OracleDialect extends H2Dialect {

    @Override
    public LimitHandler getLimitHandler() {
        return Oracle12LimitHandler.INSTANCE;
    }
}
