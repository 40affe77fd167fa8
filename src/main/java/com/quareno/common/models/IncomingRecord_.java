/*
 * Describes the persisted attributes of IncomingRecord for type-safe JPA Criteria queries. The
 * persistence provider fills the static SingularAttribute fields when the persistence unit starts.
 * The string constants give the same attribute names for string-based paths.
 */
package com.quareno.common.models;

import com.quareno.common.enums.BatchStatusEnum;
import com.quareno.common.enums.FileContentCodeEnum;

import java.time.LocalDateTime;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(IncomingRecord.class)
public abstract class IncomingRecord_ {

    /**
     * Stays null until the persistence provider has initialized the metamodel, so criteria code
     * that reads these fields earlier gets null; volatile makes the provider's write visible to
     * other threads.
     */
    public static volatile SingularAttribute<IncomingRecord, Integer> seqNo;
    public static volatile SingularAttribute<IncomingRecord, Batch> batch;
    public static volatile SingularAttribute<IncomingRecord, String> recordDetails;
    public static volatile SingularAttribute<IncomingRecord, Long> id;
    public static volatile SingularAttribute<IncomingRecord, FileContentCodeEnum> fileContentCode;
    public static volatile SingularAttribute<IncomingRecord, String> reasonCode;
    public static volatile SingularAttribute<IncomingRecord, LocalDateTime> entered;
    public static volatile SingularAttribute<IncomingRecord, BatchStatusEnum> status;

    public static final String SEQ_NO = "seqNo";
    public static final String BATCH = "batch";
    public static final String RECORD_DETAILS = "recordDetails";
    public static final String ID = "id";
    public static final String FILE_CONTENT_CODE = "fileContentCode";
    public static final String REASON_CODE = "reasonCode";
    public static final String ENTERED = "entered";
    public static final String STATUS = "status";

}
