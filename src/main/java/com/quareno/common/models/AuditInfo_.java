/*
 * JPA static metamodel of AuditInfo, which lets Criteria queries reach the creator, updater and
 * timestamp attributes either as typed handles or by name.
 */
package com.quareno.common.models;

import java.time.LocalDateTime;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(AuditInfo.class)
public abstract class AuditInfo_ {

	/**
	 * The persistence provider sets these when the persistence unit starts, and they stay null
	 * until then, so read them only after the EntityManagerFactory exists.
	 */
	public static volatile SingularAttribute<AuditInfo, LocalDateTime> createdAt;
	public static volatile SingularAttribute<AuditInfo, String> lastUpdatedBy;
	public static volatile SingularAttribute<AuditInfo, String> createdBy;
	public static volatile SingularAttribute<AuditInfo, LocalDateTime> updatedAt;

	public static final String CREATED_AT = "createdAt";
	public static final String LAST_UPDATED_BY = "lastUpdatedBy";
	public static final String CREATED_BY = "createdBy";
	public static final String UPDATED_AT = "updatedAt";

}
