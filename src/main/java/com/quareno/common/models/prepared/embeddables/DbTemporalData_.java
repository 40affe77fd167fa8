/*
 * JPA metamodel for DbTemporalData: one Timestamp attribute, entered, which the provider fills at
 * startup, plus its name as a string constant for string-based query paths.
 */
package com.quareno.common.models.prepared.embeddables;

import java.sql.Timestamp;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(DbTemporalData.class)
@SuppressWarnings("squid:S1444") /* non-final for JPA */
public abstract class DbTemporalData_ {
    public static volatile SingularAttribute<DbTemporalData, Timestamp> entered;
    public static final String ENTERED = "entered";
}
