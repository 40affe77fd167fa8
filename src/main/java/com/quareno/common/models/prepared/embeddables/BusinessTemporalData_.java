/*
 * JPA metamodel for BusinessTemporalData's validity window, validFrom and validTill, both typed as
 * Timestamp.
 */
package com.quareno.common.models.prepared.embeddables;

import java.sql.Timestamp;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(BusinessTemporalData.class)
@SuppressWarnings("squid:S1444") /* non-final for JPA */
public abstract class BusinessTemporalData_ {
    public static volatile SingularAttribute<BusinessTemporalData, Timestamp> validTill;
    public static volatile SingularAttribute<BusinessTemporalData, Timestamp> validFrom;
    /**
     * These strings match the field names for string-based paths such as root.get(VALID_TILL), so
     * renaming a field means updating its constant too.
     */
    public static final String VALID_TILL = "validTill";
    public static final String VALID_FROM = "validFrom";
}
