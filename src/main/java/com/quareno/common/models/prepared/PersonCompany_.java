/*
 * Gives type-safe and string handles to PersonCompany's attributes for use in JPA criteria
 * queries.
 */
package com.quareno.common.models.prepared;

import com.quareno.common.enums.PersonCompanyType;
import com.quareno.common.models.prepared.embeddables.BiTemporalData;
import com.quareno.common.models.prepared.embeddables.PersonCompanyId;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(PersonCompany.class)
public abstract class PersonCompany_ {

    /**
     * The JPA provider fills these static attributes when the persistence unit starts, so they are
     * null before then.
     */
    public static volatile SingularAttribute<PersonCompany, PersonCompanyId> identifier;
    public static volatile SingularAttribute<PersonCompany, BiTemporalData> biTemporalData;
    public static volatile SingularAttribute<PersonCompany, PersonCompanyType> type;

    /**
     * These names must match the entity's field names exactly, since lookups of attributes by
     * string fail on a mismatch.
     */
    public static final String IDENTIFIER = "identifier";
    public static final String BI_TEMPORAL_DATA = "biTemporalData";
    public static final String TYPE = "type";

}
