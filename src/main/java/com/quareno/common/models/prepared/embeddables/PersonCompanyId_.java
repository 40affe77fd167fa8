/*
 * JPA metamodel for PersonCompanyId, typing its two Person attributes for criteria queries and
 * exposing their names as string constants; the provider sets the volatile fields at startup.
 */
package com.quareno.common.models.prepared.embeddables;

import com.quareno.common.models.prepared.Person;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(PersonCompanyId.class)
@SuppressWarnings("squid:S1444") /* non-final for JPA */
public abstract class PersonCompanyId_ {
    public static volatile SingularAttribute<PersonCompanyId, Person> businessEntity;
    public static volatile SingularAttribute<PersonCompanyId, Person> personEntity;
    public static final String BUSINESS_ENTITY = "businessEntity";
    public static final String PERSON_ENTITY = "personEntity";
}
