/*
 * JPA static metamodel for SingleDateRecordTypeHeaderValidated, filled by the persistence provider
 * at startup so Criteria queries can refer to its four attributes by typed handle or by name.
 */
package com.quareno.common.models.validated.header;

import com.quareno.common.models.Batch;

import java.time.LocalDate;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(SingleDateRecordTypeHeaderValidated.class)
public abstract class SingleDateRecordTypeHeaderValidated_ {

    /**
     * Declared as Integer because metamodel attributes use the wrapper type of the entity's
     * primitive int field.
     */
    public static volatile SingularAttribute<SingleDateRecordTypeHeaderValidated, Integer> recordType;
    public static volatile SingularAttribute<SingleDateRecordTypeHeaderValidated, Batch> batch;
    public static volatile SingularAttribute<SingleDateRecordTypeHeaderValidated, Long> id;
    public static volatile SingularAttribute<SingleDateRecordTypeHeaderValidated, LocalDate> extractionDate;

    /**
     * The constants must stay equal to the entity's field names for string paths to resolve.
     */
    public static final String RECORD_TYPE = "recordType";
    public static final String BATCH = "batch";
    public static final String ID = "id";
    public static final String EXTRACTION_DATE = "extractionDate";

}
