/*
 * JPA static metamodel for SingleDateHeaderValidated, which the provider populates at startup so
 * Criteria queries can use typed attribute handles or the matching name constants.
 */
package com.quareno.common.models.validated.header;

import com.quareno.common.models.Batch;

import java.time.LocalDate;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(SingleDateHeaderValidated.class)
public abstract class SingleDateHeaderValidated_ {

    public static volatile SingularAttribute<SingleDateHeaderValidated, Batch> batch;
    public static volatile SingularAttribute<SingleDateHeaderValidated, Long> id;
    public static volatile SingularAttribute<SingleDateHeaderValidated, LocalDate> extractionDate;

    /**
     * Each constant mirrors an entity field name, so renaming a field requires changing its
     * constant too.
     */
    public static final String BATCH = "batch";
    public static final String ID = "id";
    public static final String EXTRACTION_DATE = "extractionDate";

}
