/*
 * JPA static metamodel for SelfEmployedHeaderValidated that gives Criteria queries typed handles
 * and string names for its four attributes. The persistence provider fills the volatile fields at
 * startup.
 */
package com.quareno.common.models.validated.header;

import com.quareno.common.enums.RecordTypeEnums;
import com.quareno.common.models.Batch;

import java.time.LocalDate;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(SelfEmployedHeaderValidated.class)
public abstract class SelfEmployedHeaderValidated_ {

    /**
     * Typed as RecordTypeEnums, so criteria comparisons on recordType take enum values rather than
     * the strings stored in the column.
     */
    public static volatile SingularAttribute<SelfEmployedHeaderValidated, RecordTypeEnums> recordType;
    public static volatile SingularAttribute<SelfEmployedHeaderValidated, Batch> batch;
    public static volatile SingularAttribute<SelfEmployedHeaderValidated, LocalDate> transDate;
    public static volatile SingularAttribute<SelfEmployedHeaderValidated, Long> id;

    /**
     * Each constant must equal the matching field name for name-based lookups to resolve.
     */
    public static final String RECORD_TYPE = "recordType";
    public static final String BATCH = "batch";
    public static final String TRANS_DATE = "transDate";
    public static final String ID = "id";

}
