/*
 * Typed JPA metamodel for BiTemporalData's business-time and database-time parts, used in criteria
 * queries; the persistence provider assigns the volatile fields at startup, so they read null
 * before then.
 */
package com.quareno.common.models.prepared.embeddables;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(BiTemporalData.class)
@SuppressWarnings("squid:S1444") /* non-final for JPA */
public abstract class BiTemporalData_ {
    public static volatile SingularAttribute<BiTemporalData, BusinessTemporalData> businessTemporalData;
    public static volatile SingularAttribute<BiTemporalData, DbTemporalData> dbTemporalData;
    public static final String BUSINESS_TEMPORAL_DATA = "businessTemporalData";
    public static final String DB_TEMPORAL_DATA = "dbTemporalData";
}
